package o

/** A typed key/value item of a request's or answer's data list, under the name the loaders use: RequestDataItem. */
typealias RequestParam = RequestDataItem
