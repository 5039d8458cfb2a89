/*
 * Models a product picker that exposes its items, path and enabled flag through the
 * ProductPickerModel properties, and writes them to a Parcel after the superclass fields. The
 * layout is an item count, then each item as a class name plus parcelable, then a boolean, then
 * path. The constructor reads them back in that same order. The selection, value, channel, name
 * and state fields are not carried in the parcel.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ProductPicker : PickerComponent, common.ProductPickerModel {
    final override fun typeName() = label

    private val label = "AEProductPicker"
    lateinit var items: List<ProductItem>
    var enabled = true
    var path = "transformation/title"
    /**
     * These getters read the backing fields, so setting items, path or enabled changes what
     * products, title and selectable return.
     */
    override val products get() = items
    override val title: String? get() = path
    override val selectable get() = enabled
    override var selectedKey: String? = null
    override var value: String? = null
    override var channelName = ""
    override var name = ""
    override var stateSource: String? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A negative count leaves items unset
        parcel.readInt().let {
            if(it >= 0) {
                items = mutableListOf<ProductItem>()
                for (i in 0 until it) {
                    (items as MutableList<ProductItem>).add(ParcelHelper.readTypedParcelable(parcel) as ProductItem)
                }
            }
        }
        enabled = ParcelHelper.readBoolean(parcel)
        // A null string becomes an empty path, not the default value.
        path = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // items must be set before writing. With two items, this writes 2 followed by two
        // name-and-parcelable pairs.
        parcel.writeInt(items.size)
        for (entry in items) {
            val entryParcelable = (entry as Parcelable)
            parcel.writeString(entryParcelable.javaClass.name)
            parcel.writeParcelable(entryParcelable, 0)
        }
        val enabledParcel = if(enabled) 1 else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.writeBoolean(enabledParcel != 0) else parcel.writeInt(enabledParcel)
        parcel.writeString(path)
    }

    override fun toString(): String {
        return "AEProductPicker"
    }

    final override fun validate() {
        super.validate()
        if(!::items.isInitialized) throw RuntimeException("Required response field items of type AEProductPicker is missing")
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ProductPicker> = object : Parcelable.Creator<ProductPicker> {
            override fun createFromParcel(source: Parcel): ProductPicker = ProductPicker(source)

            override fun newArray(size: Int): Array<ProductPicker?> = arrayOfNulls(size)
        }
    }
}
