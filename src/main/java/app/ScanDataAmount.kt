/*
 * Parcelable scan-data type whose parceling and validation are exactly those of BaseScanData. Its
 * scanDataAmount property is never written to the parcel, so a recreated instance always carries
 * the default label.
 */
package app

import model.BaseScanData

import android.os.Parcel
import android.os.Parcelable

open class ScanDataAmount : BaseScanData {
    var scanDataAmount: String = "ScanDataAmount"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "ScanDataAmount"
    }

    /**
     * Marked final so that subclasses cannot override validate.
     */
    final override fun validate() {
        super.validate()
    }

    /**
     * Recreates instances through the Parcel constructor, so reading stays in step with the base
     * writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<ScanDataAmount> {
        override fun createFromParcel(parcel: Parcel): ScanDataAmount {
            return ScanDataAmount(parcel)
        }

        override fun newArray(size: Int): Array<ScanDataAmount?> {
            return arrayOfNulls(size)
        }
    }
}
