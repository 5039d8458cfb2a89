package o

import app.OpeningHours
import app.TimePoint

/**
 * What the details panel (view_lbs_details, bound by [SessionFilesBuilder]) shows of a branch or
 * ATM: today's [hours], its [address] and [distance], and whether it is open now by the [schedule]
 * of its working hours ("#mon:08.00-16.00#tue:...", checked by [OpeningHours]).
 */
class FieldNullability(
    @JvmField val hours: String?,
    @JvmField val address: String?,
    @JvmField val distance: String?,
    private val schedule: String?,
) {
    fun isOpen(): Boolean = schedule != null && OpeningHours.isOpen(schedule)

    companion object {
        private val DAYS = arrayOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")

        /** Today's ranges in a schedule ("08.00-12.00 13.00-16.00"); null when it lists no today. */
        fun todaysHours(schedule: String?): String? {
            val now = TimePoint()
            val today = DAYS[TimePoint.FieldValue(now, now.calendar.dayOfWeek()).get()]
            return schedule?.trimStart('#')?.split('#')?.map { it.split(':', limit = 2) }
                ?.lastOrNull { it.size == 2 && it[0].equals(today, ignoreCase = true) }?.get(1)
        }
    }
}
