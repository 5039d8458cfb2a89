package o

/** The details of one branch or ATM (getPOIDetails) under the name this package uses. */
typealias PoiDetails = model.POIDetails
