package o

/**
 * Navigation destinations named by a route: the route's deep-link form, whose hash code is the
 * destination's id.
 */
object RouteDestination {
    @JvmStatic
    fun routeFor(route: String?): String =
        if (route != null) "android-app://androidx.navigation/$route" else ""
}
