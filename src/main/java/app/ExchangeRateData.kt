/*
 * Holds a base CurrencyRate, an optional target rate, a multiplier and an optional AmountFormat,
 * and writes them to a Parcel in an order that the Parcel constructor reads back exactly.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import kotlin.properties.Delegates

/**
 * Exchange rate data.
 */
open class ExchangeRateData(): Element {

    var name = "ExchangeRateData"

    lateinit var baseRate: CurrencyRate

    var targetRate: CurrencyRate? = null

    /**
     * Delegates.notNull makes a read before assignment throw IllegalStateException, and
     * writeDouble in writeToParcel performs such a read.
     */
    var multiplier by Delegates.notNull<Double>()

    var amount: AmountFormat? = null

    override fun toString() = "ExchangeRateData"

    //PARCELABLE =========================================================================

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseRate.javaClass.name)
        parcel.writeParcelable(baseRate as Parcelable, 0)
        // The optional fields go through writeNullableParcelable, whose output the reader expects
        // as a presence int followed by a named parcelable.
        parcel.writeNullableParcelable(targetRate as Parcelable?)
        parcel.writeDouble(multiplier)
        parcel.writeNullableParcelable(amount as Parcelable?)
    }

    constructor(parcel: Parcel): this() {
        baseRate = parcel.readNamedParcelable() as CurrencyRate
        targetRate = if (parcel.readInt() != 0) parcel.readNamedParcelable() as CurrencyRate else null
        multiplier = parcel.readDouble()
        amount = if (parcel.readInt() != 0) parcel.readNamedParcelable() as AmountFormat else null
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExchangeRateData> {

            override fun newArray(size: Int) = arrayOfNulls<ExchangeRateData>(size)

            override fun createFromParcel(parcel: Parcel) = ExchangeRateData(parcel)
        }
    }
}
