package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the chart configurations (PipeHorizontalChartConfig, BarBreakdownChartConfig): each
 * names its chart type as its coordinate system. It carries no fields of its own, so it writes and
 * reads nothing, and each subclass's parcel data starts where it begins.
 */
abstract class ChartConfig : Parcelable {

    abstract val coordinateSystem: String

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    open fun prepare() {
    }
}
