/*
 * Holds one bubble-chart item as Parcelable data: a string id, a decimal amount, five text fields
 * and an optional CharacterSet. The parcel constructor reads values in exactly the order
 * writeToParcel writes them, so both must change together, and CREATOR rebuilds instances through
 * that constructor.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger

open class ChartBubbleItemData : ParcelableModel {
    /**
     * Never written to or read from the parcel, so a rebuilt instance keeps this default.
     */
    var kind = "ChartBubbleItemData"
    lateinit var id: String
    lateinit var amount: BigDecimal
    lateinit var description: String
    lateinit var category: String
    lateinit var color: String
    lateinit var group: String
    lateinit var tag: String
    var characters: CharacterSet? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        with(parcel) {
            id = readString() ?: ""
            // The amount travels as its unscaled value's two's-complement bytes followed by its
            // scale; for example 12.50 is sent as the bytes of 1250 and the scale 2, which
            // restores 12.50 exactly.
            amount = BigDecimal(
                BigInteger(createByteArray()),
                readInt()
            )
            description = readString() ?: ""
            category = readString() ?: ""
            color = readString() ?: ""
            group = readString() ?: ""
            tag = readString() ?: ""
            // A non-zero flag marks a present value.
            characters = if (readInt() != 0) ParcelHelper.readTypedParcelable(this) else null
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Every lateinit field must be set first, otherwise Kotlin throws on access while writing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeByteArray(amount.unscaledValue().toByteArray())
            writeInt(amount.scale())
            writeString(description)
            writeString(category)
            writeString(color)
            writeString(group)
            writeString(tag)
            ParcelHelper.writeNullableTypedParcelable(this, characters)
        }
    }

    override fun toString(): String = "ChartBubbleItemData"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartBubbleItemData> = object : Parcelable.Creator<ChartBubbleItemData> {
            override fun createFromParcel(parcel: Parcel): ChartBubbleItemData =
                ChartBubbleItemData(parcel)

            override fun newArray(size: Int): Array<ChartBubbleItemData?> = Array(size) { null }
        }
    }
}
