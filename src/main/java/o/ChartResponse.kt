/*
 * Holds an optional chart style and optional chart data for a response and moves them through a
 * Parcel after the superclass fields. The constructor expects each field as an int presence flag,
 * followed by the object only when the flag is nonzero. Subclasses such as ChartBarOverview reuse
 * this layout unchanged.
 */
package o

import app.ChartData
import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class ChartResponse : ParcelableResponse {
    private val kind = "AEChart"
    var chartStyle: ChartStyle? = null
    var chartData: ChartData? = null

    /**
     * Not final, so subclasses can supply their own type name.
     */
    override fun typeName(): String {
        return kind
    }

    @Suppress("MemberVisibilityCanPrivate")
    constructor() : super()

    @Suppress("MemberVisibilityCanPrivate")
    constructor(parcel: Parcel) : super(parcel) {
        // Style is read before data to match the write order; a zero flag yields null and reads
        // nothing further for that field.
        chartStyle = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel) as ChartStyle?
        } else {
            null
        }
        chartData = if (parcel.readInt() != 0) {
            ParcelHelper.readParcelable(parcel) as ChartData?
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeParcelable(parcel, chartStyle as Parcelable?)
        ParcelHelper.writeParcelable(parcel, chartData as Parcelable?)
    }

    override fun toString(): String {
        return "AEChart"
    }

    override fun validate() {
        super.validate()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChartResponse> = object : Parcelable.Creator<ChartResponse> {
            override fun createFromParcel(parcel: Parcel): ChartResponse {
                return ChartResponse(parcel)
            }

            override fun newArray(size: Int): Array<ChartResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
