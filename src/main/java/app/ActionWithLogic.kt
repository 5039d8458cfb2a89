/*
 * Action that pairs a Lookup with a positive and a negative Action. Each nested value is parcelled
 * as its class name followed by the object itself. The parcel constructor reads the three values
 * back in the order writeToParcel writes them, after the fields of Action. validate then requires
 * all three to be set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionWithLogic : Action {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionWithLogic> = object : Parcelable.Creator<ActionWithLogic> {
            override fun createFromParcel(parcel: Parcel): ActionWithLogic = ActionWithLogic(parcel)

            override fun newArray(size: Int): Array<ActionWithLogic?> = arrayOfNulls(size)
        }
    }

    final override val typeName: String = "ActionWithLogic"

    lateinit var lookup: Lookup
    lateinit var positiveAction: Action
    lateinit var negativeAction: Action

    constructor() : super() {
    }

    constructor(parcel: Parcel) : super(parcel) {
        lookup = parcel.readTypedParcelable()
        positiveAction = parcel.readTypedParcelable()
        negativeAction = parcel.readTypedParcelable()
    }

    final override fun actionType(): String = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // lookup
        val lookupParcelable = lookup as Parcelable
        dest.writeString(lookupParcelable.javaClass.name)
        dest.writeParcelable(lookupParcelable, 0)
        // positiveAction
        val positiveParcelable = positiveAction as Parcelable
        dest.writeString(positiveParcelable.javaClass.name)
        dest.writeParcelable(positiveParcelable, 0)
        // negativeAction
        val negativeParcelable = negativeAction as Parcelable
        dest.writeString(negativeParcelable.javaClass.name)
        dest.writeParcelable(negativeParcelable, 0)
    }
    override fun toString(): String = actionType()
    final override fun validate() {
        // Base checks run first, so a missing field inherited from Action is reported before these
        // three.
        super.validate()
        if (!this::lookup.isInitialized) {
            throw RuntimeException("Required response field lookup of type ${typeName} is missing")
        }
        if (!this::positiveAction.isInitialized) {
            throw RuntimeException("Required response field positiveAction of type ${typeName} is missing")
        }
        if (!this::negativeAction.isInitialized) {
            throw RuntimeException("Required response field negativeAction of type ${typeName} is missing")
        }
    }
}
