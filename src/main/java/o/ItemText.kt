package o

import android.os.Parcel
import android.os.Parcelable

/**
 * The title or subtitle of an "AEItemAction" element (o.ItemAction) as the back end sends it. Nothing
 * in the app reads anything from it yet, so it keeps no fields and parcels empty.
 */
class ItemText() : ItemTitle, ItemSubtitle {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemText> {
            override fun createFromParcel(source: Parcel): ItemText = ItemText(source)
            override fun newArray(size: Int): Array<ItemText?> = arrayOfNulls(size)
        }
    }
}
