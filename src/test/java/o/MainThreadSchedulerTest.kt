package o

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainThreadSchedulerTest {

    @Test
    fun scheduledTaskRunsOnTheMainLooperOnlyOnceItsDelayHasPassed() {
        val scheduler = MainThreadScheduler.getScheduler()
        assertSame(scheduler, MainThreadScheduler.getScheduler())
        val ran = mutableListOf<Thread>()

        val future = scheduler.schedule({ ran += Thread.currentThread() }, 500, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(499, TimeUnit.MILLISECONDS)
        assertTrue(ran.isEmpty())

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf(Looper.getMainLooper().thread), ran)
        assertTrue(future.isDone)
    }

    @Test
    fun cancelledTaskNeverRunsAndShutdownIsRefused() {
        val scheduler = MainThreadScheduler.getScheduler()
        var ran = false
        val future = scheduler.schedule({ ran = true }, 100, TimeUnit.MILLISECONDS)

        assertTrue(future.cancel(false))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertFalse(ran)
        assertFalse(scheduler.isShutdown)
        try {
            scheduler.shutdown()
            throw AssertionError("shutdown should be refused")
        } catch (expected: UnsupportedOperationException) {
        }
    }
}
