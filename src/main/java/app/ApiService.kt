package app

/** The back-end calls of this package's request loops: o.ApiService. */
typealias ApiService = o.ApiService
