package common

/**
 * A group that scans the values of its fields with the camera: the screen asks it whether it scans
 * segment by segment, hands it a read value for a field, and releases it when the scan ends.
 */
interface ScanPresenter {
    fun isSegmentedScan(): Boolean

    /** Ends the scan: the field being scanned is no longer active and the group's characters apply again. */
    fun onRelease()

    /** Sets value into the field named key, on the UI thread. */
    fun setValueOnUiThread(optionalMethod: String?, barcodeValue: String?)
}
