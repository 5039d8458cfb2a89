/*
 * Carries an Icon and an integer code through an Android Parcel, after the base class's own
 * fields. The parcel constructor reads the image through ParcelHelper and then the int.
 * writeToParcel writes the image's class name, the image and then the int, so the two sides must
 * stay in step. validate adds one check: that the image was assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.Icon

open class ImageData : ParcelableBase2 {
    lateinit var image: Icon

    var code: Int = 0
    private val tag: String

    /** Used by parcelable */
    public constructor(parcel: Parcel) : super(parcel) {
        tag = "AEImage"
        image = ParcelHelper.readParcelable(parcel) as Icon
        code = parcel.readInt()
    }

    /** Default constructor */
    public constructor() : super() {
        tag = "AEImage"
    }

    /**
     * Final, so every subclass reports the same fixed type name that both constructors set.
     */
    final override fun typeName(): String = tag

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val imageClassName: String? = image.javaClass.name
        parcel.writeString(imageClassName)
        parcel.writeParcelable(image as Parcelable, 0)
        parcel.writeInt(code)
    }

    override fun toString(): String = "AEImage"

    /**
     * Checks that the required fields are present.
     */
    final override fun validate() {
        super.validate()
        // Reading an unassigned lateinit property throws, so the isInitialized check turns a
        // missing image into this named error; writeToParcel would also fail on such an instance
        // at the image access.
        if (!this::image.isInitialized) throw RuntimeException("Required response field image of type AEImage is missing")
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageData> =
                object : Parcelable.Creator<ImageData> {
                    override fun newArray(size: Int): Array<ImageData?> = arrayOfNulls(size)
                    override fun createFromParcel(parcel: Parcel): ImageData = ImageData(parcel)
                }
    }
}
