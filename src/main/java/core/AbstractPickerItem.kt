package core

import android.os.Parcel
import android.os.Parcelable
import app.Action as AbstractAction
import app.ParcelHelper
import app.ParcelableModel

open class AbstractPickerItem() : ParcelableModel {

    lateinit var id: String

    var items: List<PickerOption>? = null

    var mediaItem: String? = null

    var descriptor: AbstractAction? = null

    var searchResult: AbstractAction? = null
    open val typeName: String = "AbstractPickerItem"

    /**
     * Reads in the order writeToParcel writes: id, the list, descriptor, searchResult, then
     * mediaItem. mediaItem comes last on the wire although it is declared earlier.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        // A negative size marks a missing list
        val size = parcel.readInt()
        // A size of zero gives an empty list, which stays distinct from the null list that -1
        // encodes.
        if (size >= 0) {
            items = ArrayList()
            for (i in 0 until size) {
                (items as MutableList<PickerOption>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
        // For each optional value, a nonzero int means a value follows and zero means null.
        descriptor = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null
        searchResult = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null
        mediaItem = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(items?.size ?: -1)
        if (items != null) {
            for (item in items!!) {
                // Class name first, then the parcelable itself
                val parcelable = item as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        ParcelHelper.writeNullableParcelable(parcel, descriptor as Parcelable?)
        ParcelHelper.writeNullableParcelable(parcel, searchResult as Parcelable?)
        val media = mediaItem
        if (media != null) {
            parcel.writeInt(1)
            parcel.writeString(media)
        } else {
            parcel.writeInt(0)
        }
    }

    open fun validate() {
        // Only id is required. items, mediaItem and both actions may stay null.
        if (!::id.isInitialized) throw RuntimeException("Required response field id of type AbstractPickerItem is missing")
    }

    override fun toString() = "AbstractPickerItem"

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbstractPickerItem> = object : Parcelable.Creator<AbstractPickerItem> {
            override fun newArray(size: Int): Array<AbstractPickerItem?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): AbstractPickerItem = AbstractPickerItem(source)
        }
    }
}
