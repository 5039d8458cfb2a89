/*
 * Carries a call item's type and ordered string fields, and writes it to a Parcel as the type, the
 * field count, then each name and value, which the Parcel constructor (through CREATOR) reads back
 * in the same order.
 */
package token

import android.os.Parcel
import android.os.Parcelable

/**
 * An item that the token code itself puts in a call's params.data: its "data#type" and its string
 * fields, in order.
 */
class TokenDataItem(val type: String, val values: Map<String, String?>) : AccountParser {

    /**
     * Reads the type, then as many name/value pairs as the count says; a null type or name becomes
     * "".
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", LinkedHashMap<String, String?>().also { values ->
        repeat(parcel.readInt()) { values[parcel.readString() ?: ""] = parcel.readString() }
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // The count must come before the pairs, or the reader cannot know how many to read.
        parcel.writeInt(values.size)
        for ((name, value) in values) {
            parcel.writeString(name)
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "$type$values"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenDataItem> = object : Parcelable.Creator<TokenDataItem> {
            override fun createFromParcel(parcel: Parcel): TokenDataItem = TokenDataItem(parcel)

            override fun newArray(size: Int): Array<TokenDataItem?> = arrayOfNulls(size)
        }
    }
}
