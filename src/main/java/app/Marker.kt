/*
 * Declares an empty interface whose companion object lets extension functions be declared on
 * Marker.Companion.
 */
package app

interface Marker {
    companion object
}
