/*
 * Holds an icon picker entry and moves it across an Android Parcel. writeToParcel emits the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Optional strings are preceded by an int marker: 1 when the string is present and 0
 * when it is null. label is never written, so a rebuilt item keeps its default label.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.ParcelableItem

open class IconPickerItem : ParcelableItem {
    var label: String = "IconPickerItem"
    var colorHex: String = "#F5F5F5"
    lateinit var code: String
    lateinit var image: StyledValue
    var leftAction: ItemAction? = null
    var rightAction: ItemAction? = null
    var caption: String? = null
    var flag: ExtraData? = null
    var description: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes empty, so code is always initialized after
        // unparcelling.
        code = parcel.readString() ?: ""
        // image is required, and the !! throws if readParcelable yields null.
        image = ParcelUtils.readParcelable(parcel)!!
        // Reads must follow writeToParcel's order exactly. A zero marker leaves the optional field
        // null without consuming anything more.
        leftAction = if (parcel.readInt() != 0) ParcelUtils.readParcelable(parcel) else null
        colorHex = parcel.readString() ?: ""
        rightAction = if (parcel.readInt() != 0) ParcelUtils.readParcelable(parcel) else null
        caption = if (parcel.readInt() != 0) parcel.readString() else null
        flag = if (parcel.readInt() != 0) ParcelUtils.readParcelable(parcel) else null
        description = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun describeContents(
    ): Int {
        return 0
    }

    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        parcel.writeString(code)
        val image = image
        // Writes the runtime class name ahead of the object. image must already be set, or reading
        // the lateinit throws.
        parcel.writeString(image!!::class.java.name)
        parcel.writeParcelable(image, 0)
        ParcelUtils.writeNullableParcelable(parcel, leftAction)
        parcel.writeString(colorHex)
        ParcelUtils.writeNullableParcelable(parcel, rightAction)
        // Writes marker 1 followed by the string when caption is set, or only 0 when it is null,
        // matching the check in the Parcel constructor.
        caption.let { `item` ->
            if (`item` != null) {
                parcel.writeInt(1)
                parcel.writeString(`item`)
            } else {
                parcel.writeInt(0)
            }
        }
        ParcelUtils.writeNullableParcelable(parcel, flag)
        description.let { `item` ->
            if (`item` != null) {
                parcel.writeInt(1)
                parcel.writeString(`item`)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun toString(
    ): String {
        return "IconPickerItem"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconPickerItem> = object :
                Parcelable.Creator<IconPickerItem> {
            override fun newArray(
                    size: Int
            ): Array<IconPickerItem?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(
                    parcel: Parcel
            ): IconPickerItem? {
                // Rebuilds the item by reading the parcel in the constructor's fixed order.
                return IconPickerItem(parcel)
            }
        }
    }
}
