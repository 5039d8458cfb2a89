package app

import java.util.Calendar
import java.util.TimeZone

/**
 * A moment: its milliseconds and the [calendar] (time zone) they are read in. Without arguments it
 * is now, in the device's time zone.
 */
class TimePoint(private val millis: Long = System.currentTimeMillis(), val calendar: TimeCalendar = TimeCalendar()) {

    fun getMillis(): Long = millis

    /** The value of one field of the calendar at the moment. */
    class FieldValue(private val point: TimePoint, private val field: TimeField) {
        fun get(): Int = field.valueAt(point.getMillis())
    }
}

/** A calendar field: its value at a moment. */
fun interface TimeField {
    fun valueAt(millis: Long): Int
}

/** The calendar moments are read in: the Gregorian one, in [zone]. */
class TimeCalendar(val zone: TimeZone = TimeZone.getDefault()) {

    /** The day of the week, from 0 (Sunday) to 6 (Saturday). */
    fun dayOfWeek(): TimeField = TimeField { millis ->
        Calendar.getInstance(zone).apply { timeInMillis = millis }.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
    }
}
