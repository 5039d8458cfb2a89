package app

import android.os.Parcel
import android.os.Parcelable
import model.ParcelableResponse

/**
 * Response of type AccessibilityDecorationChild.
 *
 * @property childKey key of the child
 * @property decoration the decoration response of the child
 */
open class DecorationChildResponse : ParcelableResponse {

    @JvmField
    var type: String = "AccessibilityDecorationChild"
    lateinit var childKey: String
    lateinit var decoration: ParcelableResponse

    constructor()

    /**
     * Read order must mirror writeToParcel: superclass fields, childKey, then the decoration.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes "", so childKey is always initialized after parceling.
        childKey = parcel.readString() ?: ""
        decoration = ParcelHelper.readTypedParcelable(parcel) as ParcelableResponse
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(childKey)
        // The class name precedes the decoration. The constructor reads both through
        // ParcelHelper.readTypedParcelable, so these two writes stay together and in this order.
        parcel.writeString(decoration::class.java.name)
        parcel.writeParcelable(decoration, 0)
    }

    /**
     * Returns the type name of the response.
     *
     * @return The type value.
     */
    override fun toString(): String {
        return "AccessibilityDecorationChild"
    }

    /**
     * Validates the response.
     *
     * @throws RuntimeException If the response is not valid.
     */
    final override fun validate() {
        super.validate()
        // The no-arg constructor leaves both lateinit fields unset until assigned.
        if (!::childKey.isInitialized)
            throw RuntimeException("Required response field childKey of type AccessibilityDecorationChild is missing")
        if (!::decoration.isInitialized)
            throw RuntimeException("Required response field decoration of type AccessibilityDecorationChild is missing")
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DecorationChildResponse?> =
            object : Parcelable.Creator<DecorationChildResponse?> {
                override fun newArray(size: Int): Array<DecorationChildResponse?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel): DecorationChildResponse? {
                    // Never returns null despite the nullable type.
                    return DecorationChildResponse(parcel)
                }
            }
    }
}
