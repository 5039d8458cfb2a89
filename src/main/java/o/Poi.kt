package o

/** A branch or ATM as the search panel lists it: the map search's [PoiItem]. */
typealias Poi = PoiItem
