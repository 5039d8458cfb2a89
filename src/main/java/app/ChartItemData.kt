package app

import android.os.Parcel
import android.os.Parcelable

/**
 * One item of a pie chart's data (the first and second item of [ChartPipeData]), passed on in a
 * parcel as its class name and itself; it carries no fields of its own.
 */
open class ChartItemData : ResponseData {

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartItemData> {
            override fun createFromParcel(parcel: Parcel) = ChartItemData(parcel)
            override fun newArray(size: Int): Array<ChartItemData?> = arrayOfNulls(size)
        }
    }
}
