package o

/**
 * One part of a branch's or ATM's details (getPOIDetails), as the back end sends it: a typed
 * parcelable value, written as its class name and the value (e.g. [PoiWorkingHours]), among the
 * answer's extras ([model.POIDetails.extras]).
 */
interface PoiDetail : model.ExtraInfo
