// Stand-in for Joda-Time's date-time arithmetic as the app carried it: an instant that can be moved into a
// zone and compared by calendar date alone; hands on to the served org.joda.time.DateTime.
package validation

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class Calc private constructor(private val dateTime: DateTime) {
    constructor(millis: Long, factory: Factory) : this(DateTime(millis, factory.chronology))

    fun adjust(zoneId: String): Calc = Calc(dateTime.withZone(DateTimeZone.forID(zoneId)))

    fun compareDate(other: Calc): Int = dateTime.toLocalDate().compareTo(other.dateTime.toLocalDate())
}
