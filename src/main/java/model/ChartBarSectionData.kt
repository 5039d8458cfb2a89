/*
 * Holds one section of a bar chart, made of a decimal value, a label and an optional description
 * and style, and keeps Parcel reads and writes in the same field order. The decimal has no direct
 * Parcel type, so it is split into a two's-complement byte array and an int scale, then rebuilt
 * from those two parts.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal
import java.math.BigInteger

open class ChartBarSectionData : ParcelableModel {

    var typeName: String = "ChartBarSectionData"

    lateinit var value: BigDecimal

    lateinit var label: String

    var description: String? = null

    var style: StyleModel? = null

    constructor() {
    }

    constructor(parcel: Parcel) : this() {
        val bigInt = BigInteger(parcel.createByteArray())
        // For 12.50 the bytes hold 1250 and the scale is 2, which gives back 12.50 with its scale
        // kept, so it stays unequal to 12.5 under BigDecimal.equals. Negative values round-trip
        // because both sides use two's complement.
        this.value = BigDecimal(bigInt, parcel.readInt())
        this.label = ((parcel.readString() as Any?) ?: "") as String
        this.description = parcel.readInt().let{if(it != 0) parcel.readString() else null}
        this.style = parcel.readInt().let{if(it != 0) ParcelHelper.readParcelable(parcel) else null} as StyleModel?
    }

    override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The decimal is written as its unscaled bytes followed by its scale
        parcel.writeByteArray(this.value.unscaledValue().toByteArray())
        parcel.writeInt(this.value.scale())
        parcel.writeString(this.label)
        this.description.let { if (it != null) { parcel.writeInt(1); parcel.writeString(it) } else parcel.writeInt(0) }
        ParcelHelper.writeNullable(parcel, this.style as Parcelable?)
    }

    override public fun toString(): String {
        return "ChartBarSectionData"
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ChartBarSectionData> = object : Parcelable.Creator<ChartBarSectionData> {
            override public fun newArray(size: Int): Array<ChartBarSectionData?> {
                return arrayOfNulls<ChartBarSectionData>(size)
            }

            override public fun createFromParcel(parcel: Parcel): ChartBarSectionData {
                return ChartBarSectionData(parcel)
            }
        }
    }
}
