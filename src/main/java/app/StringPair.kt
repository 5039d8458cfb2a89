/*
 * Parcelable wrapper around one required string value, written and read as a single string.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class StringPair : ParcelableContract {
    lateinit var value: String

    var label = "AbstractPair"

    constructor()

    constructor(value: String) {
        this.value = value
    }

    /**
     * A null string read from the parcel becomes an empty value, so validate passes after
     * unparcelling.
     */
    constructor(parcel: Parcel) :
            this() {
        this.value = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Throws if value was never set, since it is lateinit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun toString(): String {
        return "AbstractPair"
    }

    /**
     * Only checks that value was assigned; empty strings pass, and the message calls the field
     * key.
     */
    open fun validate() {
        if (!::value.isInitialized) {
            throw RuntimeException("Required response field key of type AbstractPair is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> = object : Parcelable.Creator<StringPair> {
            override fun createFromParcel(source: Parcel): StringPair {
                return StringPair(source)
            }

            override fun newArray(size: Int): Array<StringPair?> {
                return arrayOfNulls(size)
            }
        }
    }
}
