/*
 * Holds two strings and parcels them. The order in writeToParcel, first then second, must match
 * the order the Parcel constructor reads them, or the values come back swapped.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class SecretPair : ParcelableData {
    override val label = "SecretPair"
    lateinit var first: String
    lateinit var second: String

    override fun describeContents(): Int = 0

    constructor()

    /**
     * Sets both lateinit fields, so writeToParcel can run without further setup; the no-arg
     * constructor leaves them unset.
     */
    constructor(first: String, second: String) {
        this.first = first
        this.second = second
    }

    constructor(parcel: Parcel) : this() {
        first = parcel.readString() ?: ""
        second = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
    }

    override fun toString() = "SecretPair"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecretPair> =
            object : Parcelable.Creator<SecretPair> {
                override fun createFromParcel(parcel: Parcel) = SecretPair(parcel)

                override fun newArray(size: Int): Array<SecretPair?> = arrayOfNulls(size)
            }
    }
}
