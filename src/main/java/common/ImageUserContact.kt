/*
 * Image descriptor for a user contact with a required identifier and placeholder image. It extends
 * the parent's Parcel format and validation with these two fields and reports its type as a fixed
 * name.
 */
package common

import android.os.Parcel
import app.ParcelHelper as ParcelUtils
import android.os.Parcelable

/**
 *
 * typeName: ImageUserContact
 * companionVal: CREATOR
 *
 */
open class ImageUserContact : ImageInfo {
    constructor() : super()

    /** Parcelable only */
    constructor(parcel: Parcel) : super(parcel) {
        // Read after the parent's fields, mirroring writeToParcel; a null identifier becomes
        // empty.
        identifier = parcel.readString() ?: ""
        placeholder = ParcelUtils.readParcelable(parcel) as ImageInfo
    }

    private val typeName = "ImageUserContact"
    open lateinit var identifier : String
    open lateinit var placeholder : ImageInfo

    final override fun type(): String = typeName


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(identifier)
        // Written as class name then parcelable, the form the constructor reads back through
        // ParcelUtils.readParcelable.
        val placeholderParcelable = placeholder as Parcelable
        parcel.writeString(placeholderParcelable.javaClass.name)
        parcel.writeParcelable(placeholderParcelable, 0)
    }

    final override fun validate() {
        // Parent checks run first, then each lateinit field in turn, so the first missing one
        // names itself in the exception.
        super.validate()
        if (!this::identifier.isInitialized) {
            throw RuntimeException("Required response field identifier of type ImageUserContact is missing")
        }
        if (!this::placeholder.isInitialized) {
            throw RuntimeException("Required response field placeholder of type ImageUserContact is missing")
        }
    }

    override fun toString(): String = "ImageUserContact"

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ImageUserContact> = object : Parcelable.Creator<ImageUserContact> {
        override fun createFromParcel(source: Parcel): ImageUserContact = ImageUserContact(source)

        override fun newArray(size: Int): Array<ImageUserContact?> = arrayOfNulls(size)
      }
    }
}
