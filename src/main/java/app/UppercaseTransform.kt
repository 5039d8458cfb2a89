/*
 * A TextTransform that adds an optional extra string to the parent's parcel data. writeToParcel
 * appends a presence int, 1 or 0, after the parent's fields, then the string only when it is set.
 * The Parcel constructor reads them back in that order after the parent constructor consumes its
 * part.
 */
package app

import model.TextTransform

import android.os.Parcel
import android.os.Parcelable

open class UppercaseTransform : TextTransform {

    @JvmField
    var type = "TextTransformUppercase"
    @JvmField
    var extra: String? = null

    constructor() : super() {}

    constructor(parcel: Parcel) : super(parcel) {
        this.extra = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        if (this.extra != null) {
            parcel.writeInt(1)
            parcel.writeString(this.extra)
            return
        }
        parcel.writeInt(0)
    }

    override fun toString(): String {
        return "TextTransformUppercase"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UppercaseTransform> = object : Parcelable.Creator<UppercaseTransform> {
            override fun newArray(size: Int): Array<UppercaseTransform?> {
                return arrayOfNulls<UppercaseTransform>(size)
            }

            override fun createFromParcel(parcel: Parcel): UppercaseTransform {
                return UppercaseTransform(parcel)
            }
        }
    }
}
