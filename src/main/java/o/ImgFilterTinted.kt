/*
 * Parcelable image filter that adds one required color string to the fields of ImgFilter. The
 * parcel constructor reads the base fields through super and then color, which matches
 * writeToParcel writing the base fields before color. validate runs the base checks first and then
 * throws if color was never assigned, which can only happen on an instance made with the
 * no-argument constructor.
 */
package o

import model.ImgFilter

import android.os.Parcel
import android.os.Parcelable

open class ImgFilterTinted : ImgFilter {

    lateinit var color: String

    private val typeName = "ImgFilterTinted"

    constructor() : super()

    final override fun keyName(): String {
        return typeName
    }

    override fun toString(): String {
        return "ImgFilterTinted"
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read here becomes an empty color, so an instance read from a parcel always
        // passes the color check in validate.
        color = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(color)
    }

    final override fun validate() {
        super.validate()

        if (!::color.isInitialized) {
            throw RuntimeException("Required response field color of type ImgFilterTinted is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<ImgFilterTinted> {
        override fun createFromParcel(parcel: Parcel): ImgFilterTinted {
            return ImgFilterTinted(parcel)
        }

        override fun newArray(size: Int): Array<ImgFilterTinted?> {
            return arrayOfNulls(size)
        }
    }

}
