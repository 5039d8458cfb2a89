package o

/**
 * A branch or ATM as the map screen lists and marks it: its name ([title]), address ([subtitle]),
 * city ([category]), the services it offers ([tags]) and its position. [score] is the distance in
 * metres from the last known location, once the list has been sorted by distance.
 */
class PoiItem(
    val id: String,
    override val title: String?,
    val subtitle: String?,
    val category: String?,
    val tags: List<String>,
    val lat: Double,
    val lng: Double,
    var isFavorite: Boolean = false,
    override val kind: Int = 0,
) : ClusterItem, app.LbsItem {
    var score: Double = 0.0

    /** The place the user picked last; the map draws its marker apart. */
    override var isSelected: Boolean = false

    override val snippet: String? get() = subtitle

    override fun getLatitude(): Double = lat

    override fun getLongitude(): Double = lng

    override fun toString(): String = "PoiItem(id=$id, title=$title)"
}
