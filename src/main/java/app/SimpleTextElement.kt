/*
 * A parcelable text element with seven optional fields: three labels, two styles, a text string
 * and an action. These fields travel after the base element's own parcel data. writeToParcel and
 * the parcel constructor must handle them in the same order, first to fifth, then text, then
 * sixth; otherwise later fields are read from the wrong position. CREATOR rebuilds instances
 * through the parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class SimpleTextElement : BaseElement {
    var first: ElementLabel? = null
    var second: ElementStyle? = null
    var third: ElementLabel? = null
    var fourth: ElementLabel? = null
    var fifth: ElementStyle? = null
    var text: String? = null
    var sixth: ElementAction? = null
    private val type = "LESimpleText"

    constructor() : super()

    // Every value in the parcel is preceded by a flag telling whether it is present.
    constructor(parcel: Parcel) : super(parcel) {
        if (parcel.readInt() != 0) {
            this.first = ParcelHelper.readValue(parcel) as ElementLabel?
        }
        if (parcel.readInt() != 0) {
            this.second = ParcelHelper.readValue(parcel) as ElementStyle?
        }
        if (parcel.readInt() != 0) {
            this.third = ParcelHelper.readValue(parcel) as ElementLabel?
        }
        if (parcel.readInt() != 0) {
            this.fourth = ParcelHelper.readValue(parcel) as ElementLabel?
        }
        if (parcel.readInt() != 0) {
            this.fifth = ParcelHelper.readValue(parcel) as ElementStyle?
        }
        if (parcel.readInt() != 0) {
            this.text = parcel.readString()
        }
        if (parcel.readInt() != 0) {
            this.sixth = ParcelHelper.readValue(parcel) as ElementAction?
        }
    }

    /**
     * Returns the same constant string that toString reports.
     */
    final override fun getElementType(): String {
        return this.type
    }

    final override fun prepare() {
        super.prepare()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // writeNullable must emit the flag-then-value layout that the constructor's readInt check
        // and ParcelHelper.readValue consume.
        ParcelHelper.writeNullable(parcel, this.first as Parcelable?)
        ParcelHelper.writeNullable(parcel, this.second as Parcelable?)
        ParcelHelper.writeNullable(parcel, this.third as Parcelable?)
        ParcelHelper.writeNullable(parcel, this.fourth as Parcelable?)
        ParcelHelper.writeNullable(parcel, this.fifth as Parcelable?)
        val text = this.text
        // The text is written by hand with 1 or 0 as its flag, matching the readInt check in the
        // constructor.
        if (text != null) {
            parcel.writeInt(1)
            parcel.writeString(text)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeNullable(parcel, this.sixth as Parcelable?)
    }

    override fun toString(): String {
        return "LESimpleText"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleTextElement> = object : Parcelable.Creator<SimpleTextElement> {
            override fun newArray(size: Int): Array<SimpleTextElement?> {
                // Returns an array of nulls of the requested size, as the Parcelable.Creator
                // contract expects.
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SimpleTextElement {
                return SimpleTextElement(parcel)
            }
        }
    }
}
