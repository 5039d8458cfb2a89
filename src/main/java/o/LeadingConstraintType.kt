/*
 * ConstraintType subtype that puts no data of its own into a parcel, because both the parcel
 * constructor and writeToParcel only call the base class. Its parcel layout is therefore exactly
 * the base layout.
 */
package o

import model.ConstraintType

import android.os.Parcel
import android.os.Parcelable

open class LeadingConstraintType : ConstraintType {
    /**
     * Never written or read, so after a parcel round trip it goes back to this default.
     */
    var color: String = "LeadingConstraintType"

    constructor() : super()

    override fun toString(): String {
        return "LeadingConstraintType"
    }

    constructor(parcel: Parcel) : super(parcel) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<LeadingConstraintType> {
        override fun createFromParcel(parcel: Parcel): LeadingConstraintType {
            return LeadingConstraintType(parcel)
        }

        override fun newArray(size: Int): Array<LeadingConstraintType?> {
            return arrayOfNulls(size)
        }
    }

}
