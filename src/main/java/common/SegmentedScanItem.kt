package common

/**
 * A field that a segmented scan fills: what it scans (its segment, with the key of the field that
 * follows), whether it already holds a value (then the scan passes it by), its title while scanned,
 * whether it is the one being scanned, and the characters it raises once filled.
 */
interface SegmentedScanItem {
    fun segmentedData(): SegmentedData?

    fun hasSegmentedData(): Boolean

    fun segmentTitle(): String?

    fun setActive(active: Boolean)

    fun characters(): o.CharacterFilter?
}
