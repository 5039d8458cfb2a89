/*
 * Defines a grayscale filter with no fields of its own, so its Parcel form is just the empty
 * ImgFilter part and validation always passes. keyName and validate are final, so subclasses
 * cannot change its key or its checks, and CREATOR rebuilds it through the Parcel constructor.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class ImgFilterGrayscale : ImgFilter {

    private val grayscaleKey = "ImgFilterGrayscale"

    constructor() {}

    final override fun validate() {
        super.validate()
    }

    final override fun keyName(): String {
        return grayscaleKey;
    }

    override fun toString(): String {
        return "ImgFilterGrayscale"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    constructor(parcel: Parcel) : super(parcel) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImgFilterGrayscale> {
            override fun createFromParcel(source: Parcel): ImgFilterGrayscale {
                return ImgFilterGrayscale(source)
            }

            override fun newArray(size: Int): Array<ImgFilterGrayscale?> {
                return arrayOfNulls(size)
            }
        }
    }

}
