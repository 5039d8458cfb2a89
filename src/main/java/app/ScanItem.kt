package app

/**
 * One scanned place of a code group (BarcodeScannerImpl builds them from a group's templates and
 * shifts the coordinates of items that share a position).
 */
data class ScanItem(
    val id: String?,
    val title: String?,
    val code: String?,
    val kind: String?,
    val count: Int,
    var lat: Double,
    var lng: Double,
    val address: String?,
    val city: String?,
    val region: String?,
    val tags: List<String>?,
)
