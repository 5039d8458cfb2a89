/*
 * Holds an Action with an optional title and subtitle and parcels them after the superclass's
 * fields, each behind a presence flag that the Parcel constructor reads back in the same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionInitiateSMS : Action {
    private val label: String = "ActionInitiateSMS"
    var title: String? = null
    var subtitle: String? = null

    constructor() : super()
    
    constructor(parcel: Parcel) : super(parcel) {
        // A nonzero flag means a string follows. A zero flag means null, and no string is read.
        this.title = if (parcel.readInt() != 0) parcel.readString() else null
        this.subtitle = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun toString(): String {
        return "ActionInitiateSMS"
    }

    final override fun typeName(): String {
        return this.label
    }

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        // Mirrors the constructor: flag 1 then the string, or flag 0 alone, first for title and
        // then for subtitle. Changing the order on either side shifts every later read.
        if (this.title != null) {
            parcel.writeInt(1)
            parcel.writeString(this.title)
        } else {
            parcel.writeInt(0)
        }
        if (this.subtitle != null) {
            parcel.writeInt(1)
            parcel.writeString(this.subtitle)
            // Returning here skips the trailing zero flag, which is written only when subtitle is
            // null.
            return
        }
        parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionInitiateSMS> {
            override fun newArray(i: Int): Array<ActionInitiateSMS?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ActionInitiateSMS {
                return ActionInitiateSMS(parcel)
            }
        }
    }
}
