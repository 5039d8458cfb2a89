/*
 * Wraps one required adaptive content item and an optional caption as a layout element that
 * round-trips through a Parcel. The parcel constructor lets the superclass read its fields first,
 * then reads the content and the caption. writeToParcel writes the same sequence after
 * super.writeToParcel, so the two must change together. write() refuses an instance whose content
 * was never set.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class AdaptiveElement : LayoutElement {
    /**
     * Required, and the no-argument constructor leaves it unset, so write() throws until it is
     * assigned.
     */
    lateinit var element: AdaptiveContent

    @JvmField
    var caption: String?

    private val typeName: String = "LEAdaptiveElement"

    constructor() {
        this.caption = null
    }

    constructor(parcel: Parcel) : super(parcel) {
        this.element = ParcelHelper.readTyped(parcel) as AdaptiveContent
        this.caption = if (parcel.readInt() != 0) parcel.readString() else null
    }

    final override fun elementType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(this.element.javaClass.name)
        parcel.writeParcelable(this.element as Parcelable, 0)
        // A null caption writes only 0; otherwise it writes 1 then the string, and the constructor
        // reads that flag first.
        if (this.caption != null) {
            parcel.writeInt(1)
            parcel.writeString(this.caption)
            return
        }
        parcel.writeInt(0)
    }

    override fun toString(): String {
        return "LEAdaptiveElement"
    }

    final override fun write() {
        super.write()
        if (!this::element.isInitialized) {
            throw RuntimeException("Required response field element of type LEAdaptiveElement is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdaptiveElement> = object : Parcelable.Creator<AdaptiveElement> {
            override fun createFromParcel(parcel: Parcel): AdaptiveElement {
                return AdaptiveElement(parcel)
            }

            override fun newArray(size: Int): Array<AdaptiveElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
