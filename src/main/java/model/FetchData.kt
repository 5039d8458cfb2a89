/*
 * Parcelable response model with a required name and an optional list of AccountParser items. The
 * parcel layout is name, then the item count (-1 for a null list), then each item as its class
 * name plus the parcelable, which is read back through ParcelHelper.readAccountParser.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class FetchData : ResponseModel {

    @JvmField var kind: String = "FetchData"

    lateinit var name: String

    @JvmField var items: List<AccountParser>? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // name is lateinit, so writing an object whose name was never set throws
        // UninitializedPropertyAccessException.
        parcel.writeString(name)
        val items = items
        val itemsSize = items?.size ?: -1
        parcel.writeInt(itemsSize)
        items?.forEach {
            it as Parcelable
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
    }

    override fun toString(): String = "FetchData"

    constructor() {
    }

    constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes "", so name is always initialized after
        // unparcelling.
        name = parcel.readString() ?: ""
        val itemsSize = parcel.readInt()
        // A count of -1 skips this block and leaves items null; 0 yields an empty list.
        if (itemsSize >= 0) {
            items = mutableListOf()
            (0 until itemsSize).forEach { _ ->
                (items as MutableList<AccountParser>).add(ParcelHelper.readAccountParser(parcel))
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FetchData> = object : Parcelable.Creator<FetchData> {
            override fun createFromParcel(parcel: Parcel): FetchData?
                    = FetchData(parcel)
            override fun newArray(size: Int): Array<FetchData?> = arrayOfNulls(size)
        }
    }

}
