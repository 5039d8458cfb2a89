package common

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes an image to show; each kind of image extends it (the kinds are told apart by type()).
 */
open class ImageInfo : Parcelable {
    constructor()

    /** Parcelable only: the base holds no fields. */
    constructor(parcel: Parcel)

    open fun type(): String = "ImageInfo"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    open fun validate() {
    }
}
