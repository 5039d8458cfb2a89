/*
 * Holds a header and a footer for a button and carries them across a Parcel. writeToParcel writes
 * each one as its class name followed by the object, header first. The Parcel constructor reads
 * them back in that same order through ParcelHelper.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.Header

open class ButtonElement : ParcelableModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonElement> = object : Parcelable.Creator<ButtonElement> {
            override fun createFromParcel(source: Parcel): ButtonElement = ButtonElement(source)
            override fun newArray(size: Int): Array<ButtonElement?> = arrayOfNulls(size)
        }
    }

    lateinit var header: Header

    lateinit var footer: Footer

    var buttonName = "Button"

    constructor()

    constructor(source: Parcel) : this() {

        // Both reads are forced non-null, so a parcel missing either object throws instead of
        // leaving the lateinit field unset.
        header = ParcelHelper.readParcelable<Header?>(source)!! as Header

        footer = ParcelHelper.readParcelable<Footer?>(source)!! as Footer
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        val headerParcelable = header as Parcelable
        dest.writeString(headerParcelable::class.java.name)
        dest.writeParcelable(headerParcelable, 0)

        val footerParcelable = footer as Parcelable
        dest.writeString(footerParcelable::class.java.name)
        dest.writeParcelable(footerParcelable, 0)
    }

    override fun toString() : String {
        return "Button"
    }

}
