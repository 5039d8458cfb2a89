package o

/**
 * The screen a scan controller drives.
 */
interface ScanHost
