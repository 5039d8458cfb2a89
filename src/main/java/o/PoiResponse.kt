package o

/** The getPOIs answer: the typed items of its result.data, in the server's order. */
typealias PoiResponse = List<RequestDataItem>
