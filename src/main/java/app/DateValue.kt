package app

import org.joda.time.Chronology
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate

/**
 * A date without time of day (as Joda's LocalDate keeps it): made from anything LocalDate reads
 * (an ISO date text such as "2024-05-31", a Date, millis) in the given calendar system. [millis]
 * are the date's local millis at midnight, read through [chronology] (which is in UTC).
 */
class DateValue(instant: Any?, chronology: Chronology?) {
    private val utcChronology: Chronology = DateTimeUtils.getChronology(chronology).withUTC()

    @JvmField
    val millis: Long = LocalDate(instant, chronology).let {
        utcChronology.getDateTimeMillis(it.year, it.monthOfYear, it.dayOfMonth, 0)
    }

    fun chronology(): Chronology = utcChronology
}
