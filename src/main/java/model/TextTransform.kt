/*
 * Defines a transformation with no data of its own that still satisfies Parcelable.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class TextTransform : Transformation {

    var typeName: String = "TextTransform"

    constructor() : super()

    /**
     * Reads nothing from the parcel and delegates to the no-argument constructor. This matches
     * writeToParcel, which writes nothing, not even base class data.
     */
    constructor(parcel: Parcel) : this() {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TextTransform"
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TextTransform> = object : Parcelable.Creator<TextTransform> {
            override fun newArray(i: Int): Array<TextTransform?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): TextTransform {
                return TextTransform(parcel)
            }
        }
    }

}
