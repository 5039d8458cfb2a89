/*
 * Groups several actions into one action that travels through an Android Parcel and is rebuilt by
 * CREATOR. After the base class data, writeToParcel writes the action count and then each action,
 * and the parcel constructor reads them back in the same order. validate() reports the list as
 * missing if it was never assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionMultiActions : BaseAction {
    private val key = "ActionMultiActions"

    lateinit var actions: List<BaseAction>

    constructor() {}

    constructor(parcel: Parcel) : super(parcel) {
        val actionsSize = parcel.readInt()
        // A negative count skips the assignment, so actions stays uninitialized until validate()
        // throws.
        if (actionsSize >= 0) {
            actions = mutableListOf<BaseAction>().apply {
                for (idx in 0 until actionsSize) {
                    add(parcel.readParcelableCompat())
                }
            }
        }
    }

    final override fun actionKey(): String = key

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(actions.size)
        for (cls in actions) {
            val parcelable = cls as Parcelable
            // The class name is written before each action's parcel data.
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String = "ActionMultiActions"

    final override fun validate() {
        super.validate()
        if (!::actions.isInitialized) throw RuntimeException("Required response field actions of type ActionMultiActions is missing")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionMultiActions> = object : Parcelable.Creator<ActionMultiActions> {
            override fun newArray(size: Int): Array<ActionMultiActions?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionMultiActions = ActionMultiActions(parcel)
        }
    }
}
