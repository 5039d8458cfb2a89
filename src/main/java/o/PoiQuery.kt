package o

/** An anchor of a getPOIs request (an element of params.data), under the name the POI loader uses: RequestDataItem. */
typealias PoiQuery = RequestDataItem
