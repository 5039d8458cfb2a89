package app

/**
 * One value read from a scan, under the key that the screen's field it fills is known by.
 */
class ParsedEntry(val key: String, val value: String?)
