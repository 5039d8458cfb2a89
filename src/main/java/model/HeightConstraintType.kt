/*
 * Subtype of ReferenceParserTemplateResult that adds no parcelled fields: both parcel directions
 * defer entirely to the superclass. Its own CREATOR makes unparcelling produce this type rather
 * than the parent.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class HeightConstraintType : ReferenceParserTemplateResult {

    /**
     * Not parcelled, so it is restored only through the initializer.
     */
    @JvmField var kind: String = "HeightConstraintType"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String = "HeightConstraintType"

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HeightConstraintType> = object : Parcelable.Creator<HeightConstraintType> {
            override fun createFromParcel(parcel: Parcel): HeightConstraintType?
                    = HeightConstraintType(parcel)
            override fun newArray(size: Int): Array<HeightConstraintType?> = arrayOfNulls(size)
        }
    }

}
