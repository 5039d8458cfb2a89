/*
 * Converts a DateValue to a Calendar by copying its year, month and day; the hour and smaller
 * fields keep the current time from Calendar.getInstance.
 */
@file:JvmName("CalendarUtils")

package app

import java.util.Calendar

fun DateValue.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = chronology().year().get(millis)
    // Calendar months are zero-based
    calendar[Calendar.MONTH] = chronology().monthOfYear().get(millis) - 1
    calendar[Calendar.DAY_OF_MONTH] = chronology().dayOfMonth().get(millis)
    return calendar
}
