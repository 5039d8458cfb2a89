package app

/**
 * Where a ScanResultProcessor shows a processed scan result.
 */
interface ResultView
