/*
 * Holds an icon picker component response: a required list of items, optional extra data, and
 * selected and enabled flags. Parcel writing and reading build on the parent's fields. The
 * parent's part goes first. Items follow as a count plus one named parcelable each, then
 * optionalData through a nullable helper, then the two flags. On API 29 and later the flags are
 * written with writeBoolean, otherwise as 1 or 0 ints. Both are read back through
 * ParcelHelper.readBoolean.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class IconPicker : ComponentResponse {
    lateinit var items: List<IconPickerItem>
    var optionalData: IconPickerData? = null
    var selected: Boolean = false
    var enabled: Boolean = true
    private val typeName: String = "AEIconPicker"

    constructor() : super() {
    }

    final override fun responseTypeName(): String {
        return typeName
    }

    override fun toString(): String {
        return "AEIconPicker"
    }

    // Throws when a required field was never set.
    final override fun validate() {
        super.validate()
        if (!this::items.isInitialized) throw RuntimeException("Required response field items of type AEIconPicker is missing")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The count comes first so the reader knows how many items to read. Three items write 3,
        // then three name and parcelable pairs.
        dest.writeInt(this.items.size)
        for (sc: IconPickerItem in this.items) {
            dest.writeString(sc::class.java.name)
            dest.writeParcelable(sc as Parcelable, 0)
        }
        ParcelHelper.writeNullableParcelable(dest, this.optionalData as Parcelable?)
        // Parcel.writeBoolean is only available from API 29 on.
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(this.selected)
        } else {
            dest.writeInt(if (this.selected) 1 else 0)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(this.enabled)
        } else {
            dest.writeInt(if (this.enabled) 1 else 0)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        val itemsLen: Int = parcel.readInt()
        // A negative count leaves items unset, so validate would throw afterwards.
        if (itemsLen >= 0) {
            this.items = ArrayList()
            for (i: Int in 0 until itemsLen) {
                (this.items as MutableList<IconPickerItem>).add(ParcelHelper.readNamedParcelable(parcel) as IconPickerItem)
            }
        }
        // A leading 0 int means optionalData is absent. Any other value means a named parcelable
        // follows.
        this.optionalData = if (parcel.readInt() == 0) null else ParcelHelper.readNamedParcelable(parcel) as IconPickerData?
        this.selected = ParcelHelper.readBoolean(parcel)
        this.enabled = ParcelHelper.readBoolean(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconPicker> = object : Parcelable.Creator<IconPicker> {
            override fun newArray(size: Int): Array<IconPicker?> {
                return arrayOfNulls(size)
            }


            override fun createFromParcel(parcel: Parcel): IconPicker {
                return IconPicker(parcel)
            }
        }
    }
}
