/*
 * Parcelable picker screen model that holds picker items and a transformation string. After the
 * base fields, the parcel constructor and writeToParcel use one order: the item count, then the
 * items, then the transformation.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AEBankCardPicker : BasePicker {

    private val screenTag = "AEBankCardPicker"

    lateinit var items: List<PickerItem>

    var transformation = "transformation/card"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A negative count leaves items unset, so a later checkRequiredFields throws.
        val size = parcel.readInt()
        if (size >= 0) {
            items = mutableListOf()
            (size - 1).downTo(0).forEach {
                (items as MutableList<PickerItem>).add(parcel.readTypedParcelable())
            }
        }
        // A null string is restored as empty, not as the default path.
        transformation = parcel.readString() ?: ""
    }

    final override fun getTag(): String {
        return screenTag
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(items.size)
        items.forEach {
            val parcelable = it as Parcelable
            // Each item is written after its class name.
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
        parcel.writeString(transformation)
    }

    override fun toString(): String = screenTag

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field items of type AEBankCardPicker is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<AEBankCardPicker> {

        override fun createFromParcel(parcel: Parcel): AEBankCardPicker {
            return AEBankCardPicker(parcel)
        }

        override fun newArray(size: Int): Array<AEBankCardPicker?> {
            return arrayOfNulls(size)
        }
    }
}
