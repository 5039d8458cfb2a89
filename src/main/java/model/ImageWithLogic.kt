/*
 * Represents an image that carries a lookup and two alternative images, one named positive and one
 * negative, on top of the fields of Image. After the superclass has parceled its part, each of the
 * three objects is written as a class name followed by the parcelable. The parcel constructor
 * reads them back in the same lookup, positive, negative order. validate requires all three to be
 * set, and typeName reports a fixed type string.
 */
package model


import app.ParcelHelper
public open class ImageWithLogic : Image {

    public lateinit var lookup: Lookup

    public lateinit var positiveImage: Image

    public lateinit var negativeImage: Image

    /**
     * Private and never reassigned, and typeName is final, so typeName returns this same string
     * for this class and any subclass.
     */
    private val typename: String = "ImageWithLogic"

    public constructor() : super() {}

    public constructor(parcel: android.os.Parcel) : super(parcel) {
        this.lookup = ParcelHelper.readTypedParcelable(parcel) as Lookup
        this.positiveImage = ParcelHelper.readTypedParcelable(parcel) as Image
        this.negativeImage = ParcelHelper.readTypedParcelable(parcel) as Image
    }

    public final override fun typeName(): String {
        return typename
    }

    public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The casts assume the stored values are Parcelable; a value that is not fails here with a
        // ClassCastException.
        val lookupParcelable = lookup as android.os.Parcelable
        parcel.writeString(lookupParcelable::class.java.name)
        parcel.writeParcelable(lookupParcelable, 0)
        val positiveImageParcelable = positiveImage as android.os.Parcelable
        parcel.writeString(positiveImageParcelable::class.java.name)
        parcel.writeParcelable(positiveImageParcelable, 0)
        val negativeImageParcelable = negativeImage as android.os.Parcelable
        parcel.writeString(negativeImageParcelable::class.java.name)
        parcel.writeParcelable(negativeImageParcelable, 0)
    }

    public override fun toString(): String {
        return "ImageWithLogic"
    }

    public final override fun validate() {
        super.validate()
        // Checks run in declaration order and stop at the first missing field, so each call
        // reports only one missing field.
        if (!this::lookup.isInitialized) {
            throw java.lang.RuntimeException("Required response field lookup of type ImageWithLogic is missing")
        }
        if (!this::positiveImage.isInitialized) {
            throw java.lang.RuntimeException("Required response field positiveImage of type ImageWithLogic is missing")
        }
        if (!this::negativeImage.isInitialized) {
            throw java.lang.RuntimeException("Required response field negativeImage of type ImageWithLogic is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<ImageWithLogic> = object : android.os.Parcelable.Creator<ImageWithLogic> {
            public override fun createFromParcel(parcel: android.os.Parcel): ImageWithLogic {
                return ImageWithLogic(parcel)
            }

            public override fun newArray(size: Int): Array<ImageWithLogic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
