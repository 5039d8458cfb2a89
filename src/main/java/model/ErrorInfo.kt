/*
 * Parcelable response model carrying an optional label and two optional lists of AccountParser
 * items. writeToParcel and the Parcel constructor mirror each other: a presence flag and then the
 * label, then for each list a size followed by its entries. Each entry is written as its class
 * name and then the parcelable itself, and on reading each entry is delegated to
 * ParcelHelper.readAccountParser. CREATOR hands the Parcel constructor to the platform.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ErrorInfo : ResponseModel {

    /**
     * Not written to the parcel, so an unparcelled object always holds the initializer value here.
     */
    @JvmField var errorInfo: String = "ErrorInfo"

    @JvmField var label: String? = null

    @JvmField var readItems: List<AccountParser>? = null

    @JvmField var writeItems: List<AccountParser>? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag lets the reader tell a null label from a present one; the string follows
        // only when the flag is 1.
        parcel.writeInt(if (label == null) 0 else 1)
        label?.let { parcel.writeString(it) }
        val readItems = readItems
        // -1 marks a null list and makes the reader leave the field null, while 0 marks an empty
        // list that is rebuilt as empty; a 3-item list writes 3 and then three name/parcelable
        // pairs.
        val readItemsSize = readItems?.size ?: -1
        parcel.writeInt(readItemsSize)
        readItems?.forEach {
            // Throws ClassCastException if an item is not Parcelable, aborting the write partway
            // through.
            it as Parcelable
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
        val writeItems = writeItems
        val writeItemsSize = writeItems?.size ?: -1
        parcel.writeInt(writeItemsSize)
        writeItems?.forEach {
            it as Parcelable
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
    }

    override fun toString(): String = "ErrorInfo"

    constructor() {
    }

    constructor(parcel: Parcel) : this() {
        label = if (parcel.readInt() != 0) parcel.readString() else null
        // Fields must be read in the order written: label, then readItems, then writeItems.
        val readItemsSize = parcel.readInt()
        if (readItemsSize >= 0) {
            readItems = mutableListOf()
            (0 until readItemsSize).forEach { _ ->
                (readItems as MutableList<AccountParser>).add(ParcelHelper.readAccountParser(parcel))
            }
        }
        val writeItemsSize = parcel.readInt()
        if (writeItemsSize >= 0) {
            writeItems = mutableListOf()
            (0 until writeItemsSize).forEach { _ ->
                (writeItems as MutableList<AccountParser>).add(ParcelHelper.readAccountParser(parcel))
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ErrorInfo> = object : Parcelable.Creator<ErrorInfo> {
            override fun createFromParcel(parcel: Parcel): ErrorInfo?
                    = ErrorInfo(parcel)
            override fun newArray(size: Int): Array<ErrorInfo?> = arrayOfNulls(size)
        }
    }

}
