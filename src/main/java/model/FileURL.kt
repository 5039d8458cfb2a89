/*
 * FileInfo subtype adding a required url and an optional list of AccountParser items. Parcel
 * layout: the base fileName and mimeType, then url, then the item count (-1 for a null list) with
 * each item as its class name plus the parcelable; the Parcel constructor reads the same order,
 * using ParcelHelper.readAccountParser for items.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class FileURL : FileInfo {

    @JvmField var kind: String = "FileURL"

    lateinit var url: String

    @JvmField var items: List<AccountParser>? = null

    constructor() : super()

    /**
     * super has already consumed fileName and mimeType, so url is read from the right position.
     */
    constructor(parcel: Parcel) : super(parcel) {
        url = parcel.readString() ?: ""
        val itemsSize = parcel.readInt()
        if (itemsSize >= 0) {
            items = mutableListOf()
            (0 until itemsSize).forEach { _ ->
                (items as MutableList<AccountParser>).add(ParcelHelper.readAccountParser(parcel))
            }
        }
    }

    constructor(fileName: String, mimeType: String, url: String) : super(fileName, mimeType) {
        this.url = url
        // A null list is written as count -1 and comes back null.
        this.items = null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(url)
        val items = items
        // An empty list writes 0 and reads back as an empty mutable list, not null.
        val itemsSize = items?.size ?: -1
        parcel.writeInt(itemsSize)
        items?.forEach {
            it as Parcelable
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
    }

    override fun toString(): String = "FileURL"

    final override fun validate() {
        super.validate()
        // Checks the base fields first, then url.
        if (!::url.isInitialized) throw RuntimeException("Required response field url of type FileURL is missing")
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FileURL> = object : Parcelable.Creator<FileURL> {
            override fun createFromParcel(parcel: Parcel): FileURL?
                    = FileURL(parcel)
            override fun newArray(size: Int): Array<FileURL?> = arrayOfNulls(size)
        }
    }

}
