package common

/** The presenters' name for a segmented scan step: o.SegmentData, which SegmentedScanView takes. */
typealias SegmentedData = o.SegmentData
