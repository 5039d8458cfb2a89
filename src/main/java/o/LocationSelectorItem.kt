/*
 * Holds a labeled location choice with a required media reference and character set, an optional
 * account record and an optional list of account entries, and moves them through a Parcel. The
 * parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package o

import app.ParcelHelper
import common.AccountEntry

import android.os.Parcel
import android.os.Parcelable

open class LocationSelectorItem : ParcelableModel {
    var kind = "LocationSelectorItem"
    lateinit var label: String
    lateinit var mediaItem: ReferenceResult
    var accountInfo: AccountInfo? = null
    lateinit var characters: CharacterSet
    var entries: List<AccountEntry>? = null

    constructor() {
    }

    constructor(parcel: Parcel) : this() {
        with(parcel) {
            label = readString() ?: ""
            mediaItem = ParcelHelper.readTypedParcelable(this)
            // A non-zero flag marks a present value.
            accountInfo = if (readInt() != 0) ParcelHelper.readTypedParcelable(this) else null
            characters = ParcelHelper.readTypedParcelable(this)
            val entriesCount = readInt()
            // A negative count stands for a missing list.
            if (0 <= entriesCount) {
                entries = ArrayList()
                repeat(entriesCount) {
                    (entries as MutableList<AccountEntry>).add(ParcelHelper.readTypedParcelable(this))
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(label)
            // Required fields are written without a presence flag, so mediaItem and characters
            // must be set before writing or Kotlin throws on access.
            writeString(mediaItem.javaClass.name)
            writeParcelable(mediaItem, 0)
            ParcelHelper.writeNullableTypedParcelable(this, accountInfo)
            writeString(characters.javaClass.name)
            writeParcelable(characters, 0)
            val entriesCount = entries?.size
            // A null list is written as -1 and read back as null; an empty list writes 0 and comes
            // back empty, so the two stay distinct.
            writeInt(entriesCount ?: -1)
            entries?.forEach {
                writeString(it.javaClass.name)
                writeParcelable(it, 0)
            }
        }
    }

    /**
     * Returns only the type name, with no field values.
     */
    override fun toString(): String = "LocationSelectorItem"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationSelectorItem> = object : Parcelable.Creator<LocationSelectorItem> {
            override fun createFromParcel(parcel: Parcel): LocationSelectorItem =
                LocationSelectorItem(parcel)

            override fun newArray(size: Int): Array<LocationSelectorItem?> = Array(size) { null }
        }
    }
}
