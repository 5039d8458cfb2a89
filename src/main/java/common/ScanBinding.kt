package common

/** The segmented scan group's name for the binding of its layout (view_adaptive_group_segmented_scan). */
typealias ScanBinding = o.SegmentedScanGroupBinding
