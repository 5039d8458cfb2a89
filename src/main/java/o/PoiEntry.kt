package o

import android.os.Parcelable

/**
 * One entry of a POI detail, e.g. a row of [PoiWorkingHours]: a typed parcelable value, written as
 * its class name and the value.
 */
interface PoiEntry : Parcelable
