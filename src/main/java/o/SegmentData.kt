package o

/**
 * One step of a segmented scan: the header that leads on to the next step, and what this step
 * scans (SegmentedScanView.setSegmentedData picks its parser from the kind of info).
 */
class SegmentData(val header: SegmentHeader, val info: SegmentInfo)

/**
 * key names the element scanned after this one (null on the last step); title is the label of the
 * button that moves on, set by the group presenter.
 */
class SegmentHeader(val key: String?, var title: String? = null)

/**
 * What a step scans: the result is reported under key; image and description show above it. A
 * plain SegmentInfo scans raw text.
 */
open class SegmentInfo(val key: String, val image: String?, val description: String?)

/** Scanned with the app's first parser (ScanParsers.simNumberParser: the account number). */
class ParserSegment(key: String, image: String?, description: String?) : SegmentInfo(key, image, description)

/** Scanned with the app's second parser (ScanParsers.simNumberTemplateParser: the amount). */
class TemplateResultSegment(key: String, image: String?, description: String?) : SegmentInfo(key, image, description)

/** Scanned as an e-mail address. */
class EmailSegment(key: String, image: String?, description: String?) : SegmentInfo(key, image, description)

/** Scanned as an IBAN. */
class IbanSegment(key: String, image: String?, description: String?) : SegmentInfo(key, image, description)

/** Scanned with the app's third parser (ScanParsers.usdlParser: the reference number). */
class UsdlSegment(key: String, image: String?, description: String?) : SegmentInfo(key, image, description)

/** Scanned as text matching pattern; an invalid pattern falls back to raw text. */
class RegexSegment(key: String, image: String?, description: String?, val pattern: String) : SegmentInfo(key, image, description)
