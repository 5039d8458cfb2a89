/*
 * Holds a trigger key, currency info, an enabled flag, a list of rate entries and an optional
 * extra item as a Parcelable response model. The parcel constructor and writeToParcel share one
 * field order: superclass data, triggerKey, currency, enabled, the rate count with its entries,
 * then the presence-tagged extra. checkRequiredFields throws for the first missing value among
 * triggerKey, currency and rates, checked in that order.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ExchangeRate : ResponseModel {
    private val type: String = "AEExchangeRate"

    @JvmField
    var enabled: Boolean = true

    lateinit var triggerKey: String

    lateinit var currency: CurrencyInfo

    lateinit var rates: List<RateEntry>

    @JvmField
    var extra: ResponseItem? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so triggerKey is always initialized after reading from a
        // parcel.
        triggerKey = parcel.readString() ?: ""
        currency = app.ParcelHelper.readParcelable(parcel)
        enabled = ParcelUtils.readBoolean(parcel)
        val count = parcel.readInt()
        // A negative count leaves rates uninitialized, which checkRequiredFields reports as
        // missing.
        if (count >= 0) {
            rates = ArrayList()
            for (i in 0 until count) {
                (rates as MutableList<RateEntry>).add(app.ParcelHelper.readParcelable(parcel))
            }
        }
        // A nonzero int precedes the item. This read must stay in step with
        // writeOptionalParcelable at the end of writeToParcel.
        extra = if (parcel.readInt() != 0) app.ParcelHelper.readParcelable(parcel) else null
    }

    final override fun typeName(): String {
        return type
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(triggerKey)
        // Parcelables are written as their class name followed by the parcelable
        parcel.writeString(currency.javaClass.name)
        parcel.writeParcelable(currency, 0)
        // Both branches must produce a value that ParcelUtils.readBoolean in the constructor can
        // read back.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
        // Each rate is written as its class name followed by the parcelable, mirroring the
        // count-then-entries loop in the constructor.
        parcel.writeInt(rates.size)
        for (rate in rates) {
            parcel.writeString(rate.javaClass.name)
            parcel.writeParcelable(rate, 0)
        }
        app.ParcelHelper.writeOptionalParcelable(parcel, extra)
    }

    override fun toString(): String {
        return type
    }

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
        if (!::triggerKey.isInitialized) {
            throw RuntimeException("Required response field triggerKey of type AEExchangeRate is missing")
        }
        if (!::currency.isInitialized) {
            throw RuntimeException("Required response field currency of type AEExchangeRate is missing")
        }
        if (!::rates.isInitialized) {
            throw RuntimeException("Required response field rates of type AEExchangeRate is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeRate> = object : Parcelable.Creator<ExchangeRate> {
            override fun newArray(size: Int): Array<ExchangeRate?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ExchangeRate {
                return ExchangeRate(parcel)
            }
        }
    }
}
