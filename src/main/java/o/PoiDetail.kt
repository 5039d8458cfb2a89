package o

import android.os.Parcelable

/**
 * One part of a branch's or ATM's details (getPOIDetails), as the back end sends it: a typed
 * parcelable value, written as its class name and the value (e.g. [PoiWorkingHours]).
 */
interface PoiDetail : Parcelable
