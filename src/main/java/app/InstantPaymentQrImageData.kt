/*
 * Extends BaseImageData with a required endTimestamp string and an optional extra string, both
 * parcelled after the superclass fields. extra is preceded by an int marker, 1 followed by the
 * string or 0 alone, which the Parcel constructor checks before reading. label is never parcelled
 * and keeps its default.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class InstantPaymentQrImageData : BaseImageData {
    var label: String = "InstantPaymentQRImageData"
    lateinit var endTimestamp: String
    var extra: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null read becomes an empty string, so endTimestamp is always set on this path.
        endTimestamp = parcel.readString() ?: ""
        extra = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(endTimestamp)
        // Writes marker 1 plus the string, or 0 alone when extra is null.
        extra.let { `item` ->
            if (`item` != null) {
                parcel.writeInt(1)
                parcel.writeString(`item`)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun toString(
    ): String {
        return "InstantPaymentQRImageData"
    }

    final override fun validate(
    ) {
        super.validate()
        // Only the no-arg constructor can leave endTimestamp unset, and that is the case this
        // check catches.
        if (!this::endTimestamp.isInitialized) {
            throw RuntimeException("Required response field endTimestamp of type InstantPaymentQRImageData is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstantPaymentQrImageData> = object :
                Parcelable.Creator<InstantPaymentQrImageData> {
            override fun newArray(
                    size: Int
            ): Array<InstantPaymentQrImageData?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(
                    parcel: Parcel
            ): InstantPaymentQrImageData? {
                return InstantPaymentQrImageData(parcel)
            }
        }
    }
}
