// Stand-in for Joda-Time's time zone as the app carried it: answers its id; hands on to the served
// org.joda.time.DateTimeZone.
package validation

import org.joda.time.DateTimeZone

class Zone(private val zone: DateTimeZone) {
    fun id(): String = zone.id
}
