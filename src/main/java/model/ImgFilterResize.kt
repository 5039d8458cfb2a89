/*
 * Defines a resize filter with three optional Int values, exposed again through the read-only
 * width, height and scaleMode getters, and parceled after the empty ImgFilter part. Validation
 * adds no checks, so any of the three may be null.
 */
package model


import app.writeIntCompat
import android.os.Parcel
import android.os.Parcelable

open class ImgFilterResize : ImgFilter {

    private val resizeKey = "ImgFilterResize"
    @JvmField var firstValue: Int? = null
    @JvmField var secondValue: Int? = null
    @JvmField var thirdValue: Int? = null

    constructor() {}

    /** The width in dp: the first value. */
    val width: Int? get() = firstValue

    /** The height in dp: the second value. */
    val height: Int? get() = secondValue

    /** The scale mode (1 to 7, as ImageView's scale types from FIT_XY): the third value. */
    val scaleMode: Int? get() = thirdValue

    final override fun validate() {
        super.validate()
    }

    final override fun keyName(): String {
        return resizeKey;
    }

    override fun toString(): String {
        return "ImgFilterResize"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The three values go out in first, second, third order, matching the order the
        // constructor reads them.
        dest.writeIntCompat(this.firstValue)
        dest.writeIntCompat(this.secondValue)
        dest.writeIntCompat(this.thirdValue)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Each value is read as a presence int and then, only when that int is nonzero, the value
        // itself; a zero presence int gives null, and the next read starts on the following field.
        this.firstValue = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
        this.secondValue = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
        this.thirdValue = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImgFilterResize> {
            override fun createFromParcel(source: Parcel): ImgFilterResize {
                return ImgFilterResize(source)
            }

            override fun newArray(size: Int): Array<ImgFilterResize?> {
                return arrayOfNulls(size)
            }
        }
    }

}
