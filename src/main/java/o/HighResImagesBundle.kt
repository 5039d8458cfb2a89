/*
 * Models a simple picker action whose item list, enabled flag and optional description travel
 * through a parcel. writeToParcel writes the item count, then each item as a class name plus the
 * parcelable, then the flag, then the description behind a presence flag. The parcel constructor
 * reads these in the same order after the superclass fields. The description also serves as the
 * picker's title, and validate rejects an instance without items.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
// The items of a simple picker, each with the template it shows.
import common.SimplePickerItem as PickerItem

open class HighResImagesBundle : BosniaAndHerzegovinaAccountParserResult1, common.SimplePickerModel {
    override lateinit var items: List<PickerItem>
    var enabled: Boolean = true
    var description: String? = null
    final override val actionName: String = "AESimplePicker"
    override val title get() = description
    override var compact = false
    override var selectedKey: String? = null
    override var value: String? = null
    override var channelName = ""
    override var name = ""
    override var stateSource: String? = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HighResImagesBundle> {
            override fun newArray(size: Int) = arrayOfNulls<HighResImagesBundle>(size)
            override fun createFromParcel(parcel: Parcel) = HighResImagesBundle(parcel)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        parcel.apply {
            val itemsSize = readInt()
            // A negative count leaves items unassigned, which validate then reports as missing. A
            // count of 0 yields an empty list.
            if (itemsSize >= 0) {
                items = mutableListOf<PickerItem>().apply {
                    repeat(itemsSize) {
                        add(ParcelHelper.readTypedParcelable(parcel) as PickerItem)
                    }
                }
            }
            // This has to read back whichever form the version check in writeToParcel produced, a
            // boolean or an int.
            enabled = ParcelHelper.readBoolean(this@apply)
            description = if (readInt() != 0) readString() else null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.apply {
            // items must be assigned at this point. For two items the layout is 2, name, item,
            // name, item.
            writeInt(items.size)
            items.forEach {
                it as Parcelable
                writeString(it::class.java.name)
                writeParcelable(it, 0)
            }
            val intValenabled = if (enabled) 1 else 0
            // Parcel.writeBoolean is only available from API 29
            if (Build.VERSION.SDK_INT >= 29) {
                writeBoolean(intValenabled != 0)
            } else {
                writeInt(intValenabled)
            }
            description?.let {
                writeInt(1)
                writeString(it)
            } ?: writeInt(0)
        }
    }

    override fun toString() = actionName

    final override fun validate() {
        super.validate()
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field items of type $actionName is missing")
        }
    }


}
