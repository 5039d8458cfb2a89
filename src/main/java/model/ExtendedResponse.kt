/*
 * Adds one optional string, extra, to BaseResponse and carries it through Android Parcels after
 * the parent's fields, with CREATOR rebuilding instances through the Parcel constructor.
 */
package model

import android.os.Parcel
import android.os.Parcelable

public class ExtendedResponse : BaseResponse {
    public var extra: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // A leading 1 means a string follows and 0 means extra is null; the constructor reads this
        // flag to restore null rather than an empty string.
        val extra = extra
        if (extra != null) {
            dest.writeInt(1)
            dest.writeString(extra)
        } else {
            dest.writeInt(0)
        }
    }

    /** Constructor to use when re-constructing object from a parcel */
    public constructor(parcel: Parcel) : super(parcel) {
        extra = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
    }

    public constructor() : super()

    public companion object {
        @JvmField public val CREATOR: Parcelable.Creator<ExtendedResponse> = object: Parcelable.Creator<ExtendedResponse> {
            override fun newArray(size: Int): Array<ExtendedResponse?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(`in`: Parcel): ExtendedResponse {
                return ExtendedResponse(`in`)

            }
        }
    }
}
