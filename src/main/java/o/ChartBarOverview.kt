/*
 * Chart response variant that adds no fields, so its parcel layout is exactly that of
 * ChartResponse; only the type name and toString text differ. typeName and validate are final, so
 * subclasses cannot change them.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ChartBarOverview : ChartResponse {
    private val kind = "AEChartBarOverview"

    final override fun typeName(): String {
        return kind
    }

    @Suppress("MemberVisibilityCanPrivate")
    constructor() : super()

    @Suppress("MemberVisibilityCanPrivate")
    constructor(parcel: Parcel) : super(parcel) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "AEChartBarOverview"
    }

    /**
     * Adds no checks of its own; all validation comes from ChartResponse.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChartBarOverview> = object : Parcelable.Creator<ChartBarOverview> {
            override fun createFromParcel(parcel: Parcel): ChartBarOverview {
                return ChartBarOverview(parcel)
            }

            override fun newArray(size: Int): Array<ChartBarOverview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
