/*
 * Specializes a key-value pair whose value is an Image. The image is parceled after whatever the
 * superclass writes and read back from the same position. validate adds a check that the image
 * value has been set.
 */
package model


import app.ParcelHelper
public open class KeyImagePair : KeyValuePair {

    public lateinit var value: Image

    /**
     * Stays outside the parcel, since neither the parcel constructor nor writeToParcel touches it,
     * so a restored object keeps the default string.
     */
    public var typename: String = "KeyImagePair"

    public constructor() : super() {}

    public constructor(parcel: android.os.Parcel) : super(parcel) {
        this.value = ParcelHelper.readTypedParcelable(parcel) as Image
    }

    public override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val valueParcelable = value as android.os.Parcelable
        // The runtime class name goes before the image, so the concrete Image subclass is written
        // along with it.
        parcel.writeString(valueParcelable::class.java.name)
        parcel.writeParcelable(valueParcelable, 0)
    }

    public override fun toString(): String {
        return "KeyImagePair"
    }

    public final override fun validate() {
        super.validate()
        if (!this::value.isInitialized) {
            throw java.lang.RuntimeException("Required response field value of type KeyImagePair is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<KeyImagePair> = object : android.os.Parcelable.Creator<KeyImagePair> {
            public override fun createFromParcel(parcel: android.os.Parcel): KeyImagePair {
                return KeyImagePair(parcel)
            }

            public override fun newArray(size: Int): Array<KeyImagePair?> {
                return arrayOfNulls(size)
            }
        }
    }
}
