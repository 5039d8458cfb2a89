/*
 * Response model holding one required ImageInfo, written to a Parcel as its class name followed by
 * the parcelable and checked for presence by validate.
 */
package common

import android.os.Parcel
import app.ParcelHelper as ParcelUtils
import android.os.Parcelable

/**
 *
 * typeName: ImageData
 * companionVal: CREATOR
 *
 */
open class ImageData() : ResponseModel {
    /** Parcelable only */
    constructor(parcel: Parcel) : this() {
        // Consumes the class name and parcelable that writeToParcel emits; the cast fails if the
        // stored object is not an ImageInfo.
        image = ParcelUtils.readParcelable(parcel) as ImageInfo
    }

    open var typeName: String = "ImageData"
    open lateinit var image : ImageInfo


    override fun writeToParcel(dest: Parcel, flags: Int) {
        val imageParcelable = image as Parcelable
        dest.writeString(imageParcelable.javaClass.name)
        dest.writeParcelable(imageParcelable, 0)
    }

    override fun describeContents() = 0

    open fun validate() {
        // Catches a response that never set image, before any later access would throw.
        if (!this::image.isInitialized) {
            throw RuntimeException("Required response field image of type ImageData is missing")
        }
    }

    override fun toString(): String = "ImageData"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = object : Parcelable.Creator<ImageData> {
            override fun createFromParcel(source: Parcel): ImageData = ImageData(source)

            override fun newArray(size: Int): Array<ImageData?> = arrayOfNulls(size)
        }
    }
}
