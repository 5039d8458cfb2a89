/*
 * Holds an Action that carries an optional ActionContent and an optional follow-on Action, and
 * moves both through a Parcel after the superclass's fields. The CREATOR rebuilds instances
 * through the Parcel constructor, which reads the fields in the same order writeToParcel writes
 * them.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionBack : Action {
    var first: ActionContent? = null
    private val label: String = "ActionBack"
    var second: Action? = null


    constructor() : super()
    
    constructor(parcel: Parcel) : super(parcel) {
        // Each field is read as an int flag, then a typed parcelable only when the flag is
        // nonzero. The order must stay first, then second, because writeToParcel writes them in
        // that order.
        this.first = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ActionContent? else null
        this.second = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as Action? else null
    }

    override fun toString(): String {
        return "ActionBack"
    }

    final override fun typeName(): String {
        return this.label
    }

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        ParcelHelper.writeNullableParcelable(parcel, this.first)
        ParcelHelper.writeNullableParcelable(parcel, this.second)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionBack> {
            override fun newArray(i: Int): Array<ActionBack?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ActionBack {
                return ActionBack(parcel)
            }
        }
    }
}
