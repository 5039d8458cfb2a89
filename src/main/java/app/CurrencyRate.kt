package app

import android.os.Parcelable

/**
 * A currency's rate as an ExchangeRateData carries it: parcelled under its class name.
 */
interface CurrencyRate : Parcelable
