/*
 * A parcelable base model with a fixed name whose parcel form is empty. Its parcel constructor
 * reads nothing to match, so a subclass's fields start at the same parcel offset.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ChartData() : ParcelableModel {
    @JvmField
    var name = "ChartData"

    override fun toString() = "ChartData"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
    }

    /**
     * Does nothing here. Subclasses override it to throw when a required field is missing.
     */
    open fun validate() {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartData> {
            override fun createFromParcel(p0: Parcel): ChartData {
                return ChartData(p0)
            }
            override fun newArray(size: Int) = arrayOfNulls<ChartData>(size)
        }
    }

    constructor(par: Parcel) : this()
}
