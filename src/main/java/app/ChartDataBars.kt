/*
 * A chart model holding a list of bars that writes each bar to the parcel with its class name, so
 * the reading constructor can rebuild the bars as their concrete types.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ChartDataBars : ChartData {
    @JvmField
    var typeName = "ChartDataBars"
    lateinit var bars: List<ChartBar>

    constructor() : super()

    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        p0.run {
            // The count comes first so the reader knows how many bars follow. For example, two
            // bars write 2 and then two pairs of class name and bar.
            writeInt(bars.size)
            for (bar in bars) {
                val parcelable = bar as Parcelable
                // The class name lets the reader restore the concrete type
                writeString(parcelable.javaClass.name)
                writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString() = "ChartDataBars"

    /**
     * Final, so subclasses cannot drop the check on bars.
     */
    final override fun validate() {
        super.validate()
        if (!::bars.isInitialized) {
            throw RuntimeException("Required response field bars of type ChartDataBars is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartDataBars> {
            override fun createFromParcel(p0: Parcel): ChartDataBars {
                return ChartDataBars(p0)
            }
            override fun newArray(size: Int) = arrayOfNulls<ChartDataBars>(size)
        }
    }

    constructor(par: Parcel) : super(par) {
        par.run {
            val count = readInt()
            // A negative count leaves bars uninitialized, so a later validate throws.
            if (count >= 0) {
                val list = mutableListOf<ChartBar>()
                // The list is assigned before it is filled, so bars is set even when count is 0.
                bars = list
                for (i in 0 until count) {
                    list.add(ParcelHelper.readTyped(this))
                }
            }
        }
    }
}
