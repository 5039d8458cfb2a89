/*
 * Carries two strings through an Android Parcel, written and read in the same order, first then
 * second. Its toString always returns the fixed tag rather than either string.
 */
package app

import model.ParcelableItem

import android.os.Parcel
import android.os.Parcelable

open class StringPairParcel : ParcelableItem {

    val tag: String = "CountryDigest"

    lateinit var first: String

    lateinit var second: String

    constructor()

    constructor(first: String, second: String) {
        this.first = first
        this.second = second
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    constructor(parcel: Parcel) : this() {
        // A null read becomes an empty string, so both lateinit properties are always initialised
        // after unparceling.
        first = parcel.readString() ?: ""
        second = parcel.readString() ?: ""
    }

    /**
     * Returns the constant tag, never the contents of first or second.
     */
    override fun toString(): String = tag

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StringPairParcel> = object : Parcelable.Creator<StringPairParcel> {
            override fun newArray(size: Int): Array<StringPairParcel?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): StringPairParcel = StringPairParcel(parcel)
        }
    }
}
