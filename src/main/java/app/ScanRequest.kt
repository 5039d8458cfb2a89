package app

/**
 * The scan whose result a ScanResultProcessor handles.
 */
interface ScanRequest
