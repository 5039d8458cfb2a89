package o

/**
 * Options of a recognizer scan (such as the characters it accepts).
 */
interface ScanOptions
