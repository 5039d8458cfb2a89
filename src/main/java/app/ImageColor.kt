/*
 * A response model holding one hex colour string, exposed as color, that can be sent through an
 * Android Parcel. writeToParcel writes the base class fields first and then hexValue, and the
 * parcel constructor reads them back in that same order, so the two must stay aligned.
 */
package app

import android.os.Parcel
import android.os.Parcelable

public open class ImageColor : ResponseModel, ColorElement {
    public final override fun typeName(): String = "ImageColor"

    public lateinit var hexValue: String

    /** The colour as an image element gives it: the hex value. */
    public override val color: String
        get() = this.hexValue

    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        super.writeToParcel(parcel, flags)
        parcel.writeString(this.hexValue)
    }

    public override fun toString(): String = this.typeName()

    /**
     * Leaves hexValue unset; reading color or hexValue before it is assigned throws.
     */
    public constructor()

    public constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes empty, so a rebuilt copy passes the hexValue check
        // in validate.
        this.hexValue = parcel.readString() ?: ""
    }

    // Fails when the required hexValue field was not received.
    public final override fun validate(): Unit {
        super.validate()
        if (!this::hexValue.isInitialized) {
            throw RuntimeException("Required response field hexValue of type ImageColor is missing")
        }
    }

    public companion object {
        /**
         * Android looks up this static field to rebuild instances from a Parcel.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ImageColor> = object :
                Parcelable.Creator<ImageColor> {
            public override fun createFromParcel(parcel: Parcel): ImageColor =
                    ImageColor(parcel)

            public override fun newArray(size: Int): Array<ImageColor?> =
                    arrayOfNulls(size)
        }
    }
}
