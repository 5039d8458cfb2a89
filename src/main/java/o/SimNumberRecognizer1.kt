/*
 * Base ParcelableModel whose format field and toString both give "ReadingFormat". Nothing is
 * written to or read from the parcel, so format always comes back as its default. A subclass that
 * writes after super.writeToParcel therefore starts at the parcel's current position.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class SimNumberRecognizer1() : ParcelableModel {
    @JvmField
    var format: String = "ReadingFormat"

    override fun toString(): String {
        return "ReadingFormat"
    }

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimNumberRecognizer1> = object : Parcelable.Creator<SimNumberRecognizer1> {
            override fun createFromParcel(parcel: Parcel): SimNumberRecognizer1 {
                return SimNumberRecognizer1(parcel)
            }

            override fun newArray(size: Int): Array<SimNumberRecognizer1?> {
                return arrayOfNulls(size)
            }
        }
    }

}
