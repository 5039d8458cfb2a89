/*
 * Adds a required regex pattern to the base scan data and carries it through a Parcel after the
 * base class's own fields.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class ScanDataRegex : BaseScanData {

    /**
     * A mutable property rather than an override, and it is never written to the parcel, so an
     * unparcelled instance always holds the default value.
     */
    var typeName: String = "ScanDataRegex"

    lateinit var pattern: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        pattern = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeString(pattern)
    }

    override fun toString(): String {
        return "ScanDataRegex"
    }

    final override fun validate() {
        super.validate()
        // An instance built from a Parcel passes this check, since the constructor falls back to
        // an empty string when no pattern was read.
        if(!this::pattern.isInitialized) {
            throw RuntimeException("Required response field pattern of type ScanDataRegex is missing")
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ScanDataRegex> = object : Parcelable.Creator<ScanDataRegex> {
            override fun newArray(i: Int): Array<ScanDataRegex?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ScanDataRegex {
                return ScanDataRegex(parcel)
            }
        }
    }

}
