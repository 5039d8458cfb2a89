package o

/** The getPOIDetails answer, a typed object ("data#type" and its fields): RequestDataItem. */
typealias PoiDetails = RequestDataItem
