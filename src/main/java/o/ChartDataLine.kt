/*
 * Extends the base chart data with a list of series and a list of x-axis marks, both carried
 * through a Parcel. Base fields come first in both directions: the parcel constructor calls
 * super(parcel) and writeToParcel calls super.writeToParcel before the two lists. validate runs
 * the base checks, then checks that both lists were set.
 */
package o

import app.ParcelHelper
import app.ChartAxisMark as AxisMark
import app.ChartData as ChartBase
import app.ChartDataSeries as SeriesItem

import android.os.Parcel
import android.os.Parcelable

open class ChartDataLine : ChartBase {
    var kind = "ChartDataLine"
    lateinit var series: List<SeriesItem>
    lateinit var xAxisMarks: List<AxisMark>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        with(parcel) {
            var seriesCount = readInt()
            // A negative count skips the list and leaves it unset, which validate then reports;
            // writeToParcel itself only writes a size of zero or more.
            if (0 <= seriesCount) {
                series = ArrayList()
                repeat(seriesCount) {
                    (series as MutableList<SeriesItem>).add(ParcelHelper.readTypedParcelable(this))
                }
            }
            var xAxisMarksCount = readInt()
            if (0 <= xAxisMarksCount) {
                xAxisMarks = ArrayList()
                repeat(xAxisMarksCount) {
                    (xAxisMarks as MutableList<AxisMark>).add(ParcelHelper.readTypedParcelable(this))
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        with(parcel) {
            writeInt(series.size)
            series.forEach {
                // Each element is preceded by its runtime class name; two series are written as
                // the count 2, then a name and a value twice.
                writeString(it.javaClass.name)
                writeParcelable(it, 0)
            }
            writeInt(xAxisMarks.size)
            xAxisMarks.forEach {
                writeString(it.javaClass.name)
                writeParcelable(it, 0)
            }
        }
    }

    override fun toString(): String = "ChartDataLine"

    // Throws when a required field was never set.
    final override fun validate() {
        super.validate()
        if (!::series.isInitialized)
            throw RuntimeException("Required response field series of type ChartDataLine is missing")
        if (!::xAxisMarks.isInitialized)
            throw RuntimeException("Required response field xAxisMarks of type ChartDataLine is missing")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartDataLine> = object : Parcelable.Creator<ChartDataLine> {
            override fun createFromParcel(parcel: Parcel): ChartDataLine = ChartDataLine(parcel)

            override fun newArray(size: Int): Array<ChartDataLine?> = Array(size) { null }
        }
    }
}
