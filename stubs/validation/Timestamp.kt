// Stand-in for Joda-Time's date-time value as the app carried it: an instant in milliseconds with the
// factory (chronology) it is read in.
package validation

class Timestamp(private val millis: Long, val factory: Factory) {
    fun getMillis(): Long = millis

    fun zone(): Zone = Zone(factory.chronology.zone)

    fun compareWith(other: Timestamp): Int = millis.compareTo(other.getMillis())
}
