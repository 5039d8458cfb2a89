package app

import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** A time of the day (hours and minutes), with no date. */
class TimeOfDay private constructor(private val time: LocalTime) {

    /** The time of day of the moment [millis] in [calendar]'s time zone. */
    constructor(millis: Long, calendar: TimeCalendar) :
        this(Instant.ofEpochMilli(millis).atZone(calendar.zone.toZoneId()).toLocalTime())

    /** -1, 0 or 1 as this time is before, equal to or after [other]. */
    fun compareWith(other: TimeOfDay): Int = Integer.signum(time.compareTo(other.time))

    companion object {
        fun parse(text: String, format: DateTimeFormatter): TimeOfDay = TimeOfDay(LocalTime.parse(text, format))
    }
}
