package app

import java.time.ZonedDateTime
import java.util.TimeZone
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpeningHoursTest {
    private val belgrade = TimeCalendar(TimeZone.getTimeZone("Europe/Belgrade"))

    /** OpeningHours keeps its answers and its time in the object: a fresh start has none and now. */
    @After
    fun forget() {
        (OpeningHours::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        OpeningHours::class.java.getDeclaredField("state").apply { isAccessible = true }.set(null, TimePoint())
    }

    /** Lets refresh take the time of a place, as the screen's places hand it on. */
    private fun checkedAt(time: String) = runBlocking {
        val point = TimePoint(ZonedDateTime.parse(time).toInstant().toEpochMilli(), belgrade)
        val read = CompletableDeferred<Unit>()
        val place = object : Place {
            override val time: TimePoint get() = point.also { read.complete(Unit) }
            override val position = GeoPoint(44.8, 20.5)
            override var distance = 0.0
        }
        val refresh = launch { OpeningHours.refresh(listOf(place)) }
        read.await()
        refresh.cancelAndJoin()
    }

    @Test
    fun aBranchIsOpenWithinOneOfTodaysRangesFromItsStartUpToItsEnd() {
        // 14 December 2026 is a Monday.
        val hours = "#mon:08.00-12.00 13.00-16.00#sat:09.00-13.00"
        checkedAt("2026-12-14T08:00+01:00[Europe/Belgrade]")
        assertTrue(OpeningHours.checkHours(hours))
        checkedAt("2026-12-14T12:30+01:00[Europe/Belgrade]")
        assertFalse(OpeningHours.checkHours(hours))
        checkedAt("2026-12-14T16:00+01:00[Europe/Belgrade]")
        assertFalse(OpeningHours.checkHours(hours))
        // Sunday is not listed, so it is closed.
        checkedAt("2026-12-20T10:00+01:00[Europe/Belgrade]")
        assertFalse(OpeningHours.checkHours(hours))
    }

    @Test
    fun hoursThatCannotBeReadCountAsClosed() {
        checkedAt("2026-12-14T10:00+01:00[Europe/Belgrade]")
        assertFalse(OpeningHours.checkHours("#mon"))
    }

    @Test
    fun isOpenKeepsTheFirstAnswerForTheSameHours() {
        val hours = "#mon:09.00-11.00#wed:09.00-11.00"
        checkedAt("2026-12-14T10:00+01:00[Europe/Belgrade]")
        assertTrue(OpeningHours.checkHours(hours))
        // Asked again later, the stored answer stands without the hours being checked again.
        checkedAt("2026-12-14T11:30+01:00[Europe/Belgrade]")
        assertEquals(true, OpeningHours.isOpen(hours))
    }
}
