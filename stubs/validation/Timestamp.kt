// Stand-in for Joda-Time's date-time value as the app carried it: an instant in milliseconds with the
// factory (chronology) it is read in; text is parsed by the served org.joda.time.DateTime.
package validation

import org.joda.time.DateTime

class Timestamp(private val millis: Long, val factory: Factory) {
    /** Reads an ISO-8601 date-time text in the factory's chronology. */
    constructor(text: String, factory: Factory) : this(DateTime(text, factory.chronology).millis, factory)

    fun getMillis(): Long = millis

    fun zone(): Zone = Zone(factory.chronology.zone)

    fun compareWith(other: Timestamp): Int = millis.compareTo(other.getMillis())
}
