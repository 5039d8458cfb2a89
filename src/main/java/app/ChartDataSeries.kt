/*
 * Holds one chart data series: decimal values, name, optional description, amount format and line
 * mode. It copies them through a Parcel. writeToParcel and the parcel constructor share one field
 * order: value count, each value, name, description flag and text, amount format, line mode.
 * Changing one side without the other misreads every field that follows.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.math.BigDecimal
import java.math.BigInteger

open class ChartDataSeries() : ChartComponent {
    var type: String = "ChartDataSeries"
    var lineMode: String="lineMode/HORIZONTAL_BEZIER"

    lateinit var values: List<BigDecimal>
    lateinit var name: String
    var description: String?=null
    lateinit var amountFormat: AmountFormat

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartDataSeries> {
            override fun newArray(size: Int): Array<ChartDataSeries?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = ChartDataSeries(parcel)
        }
    }

    constructor(parcel: Parcel) : this() {
        // Each value travels as its unscaled integer bytes plus its scale, so 12.34 is sent as the
        // bytes of 1234 and the scale 2, and is rebuilt exactly without rounding.
        val size = parcel.readInt()
        if (size >= 0) {
            values = ArrayList()
            for (i in 0 until size) {
                (values as MutableList<BigDecimal>).add(BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt()))
            }
        }
        name = parcel.readString() ?: ""
        if (parcel.readInt() != 0) {
            description = parcel.readString()
        }
        // readTypedParcelable has to consume the class-name-then-parcelable pair that
        // writeToParcel writes for the amount format.
        amountFormat = ParcelHelper.readTypedParcelable(parcel) as AmountFormat
        lineMode = parcel.readString() ?: ""
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(values.size)
        for (bdNum in values) {
            val bi = bdNum.unscaledValue()
            parcel.writeByteArray(bi.toByteArray())
            parcel.writeInt(bdNum.scale())
        }

        parcel.writeString(name)
        // A 1 or 0 flag before the description lets the reader tell null apart from a present
        // string.
        if (description != null) {
            parcel.writeInt(1)
            parcel.writeString(description)
        } else {
            parcel.writeInt(0)
        }

        // Write the class name followed by the parcelable itself
        val parcelableObject = amountFormat as Parcelable
        val className = parcelableObject.javaClass.name
        parcel.writeString(className)
        parcel.writeParcelable(parcelableObject, 0)

        parcel.writeString(lineMode)
    }

    override fun toString() = "ChartDataSeries"
}
