/*
 * Serves as the base of the image filter types: it checks nothing, writes and reads no Parcel
 * data, and supplies the key and creator that subclasses override. Subclasses call super first
 * when writing and reading, so this class puts no bytes ahead of their fields.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class ImgFilter : ResponseModel {

    private val filterKey = "ImgFilter"

    constructor() {}

    open override fun validate() {
    }

    open fun keyName(): String {
        return filterKey;
    }
    open override fun toString(): String {
        return "ImgFilter"
    }

    open override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) {
    }

    open override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImgFilter> {
            override fun newArray(size: Int): Array<ImgFilter?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ImgFilter {
                return ImgFilter(parcel)
            }
        }
    }

}
