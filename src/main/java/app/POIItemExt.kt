/*
 * Holds a point of interest as a map item, reporting lon and lat as its position and region as its
 * snippet, with no marker title, and checks its description for validity.
 */
package app

data class POIItemExt(
    var id: String,
    var name: String,
    var title: String,
    var description: String,
    var type: Int,
    var lon: Double,
    var lat: Double,
    var region: String?,
    var address: String?,
    var city: String?,
    var tags: List<String>
) : MapItem {

    var placeholder = 0.0
    var selected = false
    /**
     * Computed once at construction, like isTypeOne, so later changes to lat, lon or type do not
     * update it.
     */
    val location = GeoPoint(lat, lon)

    override fun longitude(): Double = lon

    override fun latitude(): Double = lat

    override fun snippet(): String? = region

    override fun markerTitle(): String? = null

    private val isTypeOne = type == 1

    // Items of type 1 may leave the description blank; otherwise it has to pass validation
    val isValid
        get() = (isTypeOne && description.isBlank()) || InputValidator.isValid(description)

    override fun toString(): String {
        return "POIItemExt(id='$id', type=$type, lon=$lon, lat=$lat, address=$address, city=$city)"
    }
}
