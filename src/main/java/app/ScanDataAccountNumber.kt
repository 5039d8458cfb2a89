/*
 * Parcelable scan data type with no parcel fields of its own. writeToParcel and the Parcel
 * constructor only delegate to BaseScanData, and CREATOR rebuilds instances from a Parcel.
 */
package app

import model.BaseScanData

import android.os.Parcel
import android.os.Parcelable

open class ScanDataAccountNumber : BaseScanData {

    @JvmField
    var typeName: String = "ScanDataAccountNumber"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String = "ScanDataAccountNumber"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanDataAccountNumber> = object : Parcelable.Creator<ScanDataAccountNumber> {
            override fun createFromParcel(parcel: Parcel): ScanDataAccountNumber {
                return ScanDataAccountNumber(parcel)
            }

            override fun newArray(size: Int): Array<ScanDataAccountNumber?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * final blocks further overrides, and no checks are added beyond BaseScanData's.
     */
    final override fun validate() {
        super.validate()
    }
}
