package app

/**
 * An image handed to the scan: the file it is read from.
 */
class ScanImage(val path: String)
