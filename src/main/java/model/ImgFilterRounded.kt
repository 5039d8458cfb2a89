/*
 * Defines a rounded filter with one optional Int, parceled after the empty ImgFilter part;
 * validate adds no checks, so a null value is accepted.
 */
package model


import app.writeIntCompat
import android.os.Parcel
import android.os.Parcelable

open class ImgFilterRounded : ImgFilter {

    private val roundedKey = "ImgFilterRounded"
    @JvmField var roundedValue: Int? = null

    constructor() {}

    final override fun validate() {
        super.validate()
    }

    final override fun keyName(): String {
        return roundedKey;
    }

    override fun toString(): String {
        return "ImgFilterRounded"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeIntCompat(this.roundedValue)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // The value is read only when the preceding presence int is nonzero; a zero leaves
        // roundedValue null and consumes just that one int.
        this.roundedValue = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImgFilterRounded> {
            override fun createFromParcel(source: Parcel): ImgFilterRounded {
                return ImgFilterRounded(source)
            }

            override fun newArray(size: Int): Array<ImgFilterRounded?> {
                return arrayOfNulls(size)
            }
        }
    }

}
