/*
 * Adaptive element that wraps one required PickerContent. writeToParcel appends the content's
 * class name and then the content after the base fields. The parcel constructor reads that pair
 * back in the same position with readTaggedParcelable. validate throws when content was never
 * assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable

public open class SimplePickerItem : AdaptiveElement {

    public final override val type: String = "SimplePickerItem"

    public lateinit var content: PickerContent

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        content = parcel.readTaggedParcelable() as PickerContent
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Throws if content is uninitialized or if it is not Parcelable.
        val contentPtr = content as Parcelable
        parcel.writeString(contentPtr::class.java.name)
        parcel.writeParcelable(contentPtr, 0)
    }

    override fun toString(): String {
        return "SimplePickerItem"
    }

    final override fun validate() {
        super.validate()
        if (!::content.isInitialized) {
            throw RuntimeException("Required response field content of type SimplePickerItem is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SimplePickerItem> = object : Parcelable.Creator<SimplePickerItem> {
            override fun newArray(size: Int): Array<SimplePickerItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): SimplePickerItem =
                    SimplePickerItem(parcel)
        }
    }
}
