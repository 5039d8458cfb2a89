package app

import android.os.Parcelable

/** The country of a [PoiCountryData]: a typed parcelable value, written as its class name and the value. */
interface CountryInfo : Parcelable
