/*
 * A chart configuration whose coordinate system and string form are both one fixed function name.
 * It keeps no parcelled state of its own, so parcelling and prepare defer entirely to ChartConfig.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class BarBreakdownChartConfig : ChartConfig {
    /**
     * Never written to the parcel; a restored instance gets the same value from this initializer.
     */
    private val function = "AEChartBarBreakdown"
    final override val coordinateSystem get() = function

    constructor() : super()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    constructor(parcel: Parcel) : super(parcel)
    override fun toString(): String {
        return function
    }

    final override fun prepare() {
        super.prepare()
    }

    companion object {
        /**
         * Android reads this static CREATOR field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BarBreakdownChartConfig> = object :
            Parcelable.Creator<BarBreakdownChartConfig> {
            override fun createFromParcel(parcel: Parcel): BarBreakdownChartConfig {
                return BarBreakdownChartConfig(parcel)
            }

            override fun newArray(size: Int): Array<BarBreakdownChartConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
