/*
 * Subclass of SimNumberRecognizer1 whose numberFormat field and toString both give
 * "ReadingFormatNumberDigits". It adds no parcel data: writeToParcel and the parcel constructor
 * only delegate to the parent. As a result, numberFormat is not written, and it comes back as its
 * default after unparcelling. CREATOR rebuilds instances through the parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class SimNumberRecognizer : SimNumberRecognizer1 {
    @JvmField
    var numberFormat: String = "ReadingFormatNumberDigits"

    constructor() : super()

    override fun toString(): String {
        return "ReadingFormatNumberDigits"
    }

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimNumberRecognizer> = object : Parcelable.Creator<SimNumberRecognizer> {
            override fun createFromParcel(parcel: Parcel): SimNumberRecognizer {
                return SimNumberRecognizer(parcel)
            }

            override fun newArray(size: Int): Array<SimNumberRecognizer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
