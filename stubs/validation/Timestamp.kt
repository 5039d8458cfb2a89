// Stand-in for Joda-Time's date-time value as the app carried it: an instant in milliseconds read in its
// factory's chronology; hands on to the served org.joda.time.DateTime.
package validation

class Timestamp(private val millis: Long, val factory: Factory) {
    fun getMillis(): Long = millis

    fun zone(): Zone = Zone(factory.chronology.zone)

    fun compareWith(other: Timestamp): Int = millis.compareTo(other.getMillis())
}
