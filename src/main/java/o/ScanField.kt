package o

/**
 * One value read from a scan, under its result key (e.g. "common/qrContent").
 */
data class ScanField(val key: String, val value: String)
