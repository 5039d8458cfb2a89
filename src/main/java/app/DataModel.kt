package app

import android.os.Parcelable

/**
 * A data model the back end sends (e.g. [PoiCountryData]): a typed parcelable value, written as its
 * class name and the value.
 */
interface DataModel : Parcelable
