package o

/**
 * Turns what a recognizer scan read into the values the screen needs.
 */
interface ScanResultParser
