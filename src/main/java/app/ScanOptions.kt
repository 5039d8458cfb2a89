package app

/** Options of a recognizer scan, under the name this package gives them: o.ScanOptions. */
typealias ScanOptions = o.ScanOptions
