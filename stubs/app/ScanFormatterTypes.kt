// Stand-in for the scanning SDK's scanned-data formatter types (outside code, not served), carried
// under these names; app.ScanDataFormatter only names them in its calls, and nothing here holds data.
package app

/** The source a formatter's scanned data comes from. */
interface ScanDataSource

/** A parser of scanned data that a formatter works from. */
interface ScanParser

/** The type of a scan's options. */
interface ScanOptionsType

/** A filter of scanned data. */
interface ScanFilter

/** A set of scan filters. */
interface ScanFilterSet

/** A set of scan options. */
interface ScanOptionsSet

/** A change of scan options. */
interface ScanOptionsUpdate

/** A scanned value before it is formatted. */
interface RawScanResult
