/*
 * Gives a parcelable constraint type whose parcel content comes wholly from the superclass and
 * whose text form is a fixed label. Android rebuilds instances through CREATOR, which calls the
 * parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.PositionConstraintType

open class SerbiaReferenceParserTemplate : PositionConstraintType {
    /**
     * Not written to the parcel, so a rebuilt instance gets this initializer again.
     */
    private var read: String = "TopConstraintType"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return read
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SerbiaReferenceParserTemplate> {
            override fun createFromParcel(parcel: Parcel): SerbiaReferenceParserTemplate {
                return SerbiaReferenceParserTemplate(parcel)
            }

            override fun newArray(size: Int): Array<SerbiaReferenceParserTemplate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
