/*
 * Response model for a page with required front and back elements and optional header, footer,
 * note and trailer, serialized to and from a Parcel field by field in one fixed order.
 */
package common

import android.os.Parcel
import app.ParcelHelper as ParcelUtils
import android.os.Parcelable

/**
 *
 * typeName: HelperPage
 * companionVal: CREATOR
 *
 */
open class HelperPage() : ResponseModel {
    /** Parcelable only */
    constructor(parcel: Parcel) : this() {
        // Each optional field is preceded by an int flag; zero means null and nothing more is read
        // for it. The order must match writeToParcel: header, front, back, footer, note, trailer.
        header = parcel.readInt().let { if (it != 0) ParcelUtils.readParcelable(parcel) as ImageInfo else null }
        // Required values have no flag; the cast throws ClassCastException if the stored object is
        // not a PageElement.
        front = ParcelUtils.readParcelable(parcel) as PageElement
        back = ParcelUtils.readParcelable(parcel) as PageElement
        footer = parcel.readInt().let { if (it != 0) ParcelUtils.readParcelable(parcel) as PageSection else null }
        note = parcel.readInt().let { if (it != 0) parcel.readString() else null }
        trailer = parcel.readInt().let { if (it != 0) ParcelUtils.readParcelable(parcel) as PageSection else null }
    }

    open var typeName: String = "HelperPage"
    open var header: ImageInfo? = null
    open lateinit var front : PageElement
    open lateinit var back : PageElement
    open var footer : PageSection? = null
    open var note: String? = null
    open var trailer: PageSection? = null


    /**
     * Throws UninitializedPropertyAccessException if front or back was never assigned, since they
     * are lateinit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeNullableParcelable(dest, header as Parcelable?)
        // Required values are written as class name followed by the parcelable itself
        val frontParcelable = front as Parcelable
        dest.writeString(frontParcelable.javaClass.name)
        dest.writeParcelable(frontParcelable, 0)
        val backParcelable = back as Parcelable
        dest.writeString(backParcelable.javaClass.name)
        dest.writeParcelable(backParcelable, 0)
        ParcelUtils.writeNullableParcelable(dest, footer as Parcelable?)
        // Uses the same flag scheme the constructor reads: 1 then the string, or just 0 for null.
        note?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)
        ParcelUtils.writeNullableParcelable(dest, trailer as Parcelable?)
    }

    override fun describeContents() = 0

    override fun toString(): String = "HelperPage"

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<HelperPage> = object : Parcelable.Creator<HelperPage> {
        override fun createFromParcel(source: Parcel): HelperPage = HelperPage(source)

        override fun newArray(size: Int): Array<HelperPage?> = arrayOfNulls(size)
      }
    }
}
