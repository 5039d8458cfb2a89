/*
 * Decides from a schedule string whether a place is open and stores each answer under that string.
 * isOpen returns a stored answer or calls checkHours, which reads the day and time from the shared
 * state field; refresh rewrites that field once a minute while it runs.
 */
package app

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object OpeningHours {

    private val dayNames = arrayOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")

    /**
     * Keyed by the whole schedule string; nothing here removes entries, so a stored answer is
     * reused for later checks of the same string.
     */
    private val cache = HashMap<String, Boolean>()
    private var state: TimePoint = TimePoint()

    suspend fun refresh(items: List<Place>?) {
        withContext(Dispatchers.Default) {
            if (items.isNullOrEmpty()) return@withContext
            // Runs until cancelled, once a minute
            while (true) {
                state = TimePoint()
                for (item in items) {
                    // Each pass leaves state holding the last item's time.
                    state = item.time
                }
                delay(60000L)
            }
        }
    }

    fun isOpen(key: String): Boolean {
        return if (cache.containsKey(key)) {
            cache[key] ?: false
        } else {
            state = TimePoint()
            checkHours(key)
        }
    }

    // Input looks like "#day:HH.mm-HH.mm HH.mm-HH.mm#day:..."
    fun checkHours(input: String): Boolean {

        try {
            val currentDate = state
            val dayOfWeekField = currentDate.calendar.dayOfWeek()

            // Indexes dayNames with Sunday at 0; a value outside 0..6 throws and the schedule
            // counts as closed.
            val i = TimePoint.FieldValue(currentDate, dayOfWeekField).get()
            val strDayHours = input.trimStart('#').split('#').map { it.split(":") }

            // Example: #mon:09.00-13.00 14.00-18.00#sat:10.00-14.00 maps mon to both ranges; a
            // repeated day keeps its last entry, and a part without a colon throws.
            val hoursMap = strDayHours.associateBy({ it[0].lowercase(Locale.getDefault()) }, { it[1] })

            if (hoursMap.isNotEmpty()) {
                val currentDay = hoursMap[dayNames[i]]?.split(" ")

                currentDay?.forEach {
                    val hours = it.split("-")

                    val parsedLeaseStart = TimeOfDay.parse(hours[0], TimeFormats.ofPattern("HH.mm"))

                    // A range matches when the time is not before its start and is before its end,
                    // so at 13.30 on Monday neither example range matches.
                    if (TimeOfDay(state.getMillis(), state.calendar).compareWith(parsedLeaseStart) != -1) {

                        val parsedLeaseEnd = TimeOfDay.parse(hours[1], TimeFormats.ofPattern("HH.mm"))

                        if (TimeOfDay(state.getMillis(), state.calendar).compareWith(parsedLeaseEnd) == -1) {
                            cache[input] = true
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A schedule that cannot be parsed counts as closed
        }
        cache[input] = false
        return false
    }
}
