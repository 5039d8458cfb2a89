/*
 * A group type with no fields of its own: it reports its own tag and name, and its validation,
 * parcel writing and parcel constructor all pass straight through to AEGroup.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class AEGroupConstraint : AEGroup {
    private val typeName = "AEGroupConstraint"

    final override fun getTag(): String = typeName

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String = "AEGroupConstraint"

    companion object CREATOR : Parcelable.Creator<AEGroupConstraint> {
        public override fun newArray(size: Int): Array<AEGroupConstraint?> = arrayOfNulls(size)

        /**
         * The platform calls this to rebuild an instance from the parcel data that writeToParcel
         * produced.
         */
        override fun createFromParcel(parcel: Parcel): AEGroupConstraint = AEGroupConstraint(parcel)
    }
}
