package app

/** Where the map stands before the device's location is known: the position the app's configuration (o.setPid) holds. */
object DefaultCoordinates {
    @JvmStatic
    fun latitude(): Double = 44.8050178399

    @JvmStatic
    fun longitude(): Double = 20.412506846376
}
