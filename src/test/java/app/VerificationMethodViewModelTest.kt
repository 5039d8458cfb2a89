/*
 * Checks that VerificationMethodViewModel turns verification results into navigation events and
 * hands an entered value to its VerificationService. Service records start and submit calls and
 * can be made to throw from start; eventsOf collects every non-null event the model emits, and
 * waitFor idles the main looper until enough events have arrived or about three seconds have
 * passed.
 */
package app

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerificationMethodViewModelTest {

    /**
     * When failure is set, start throws it after recording the method type, so a test can see that
     * start was called even though it failed.
     */
    private class Service(val failure: Exception? = null) : VerificationService {
        val started = mutableListOf<String>()
        val submitted = mutableListOf<String>()
        override fun start(methodType: String, scope: CoroutineScope): String {
            started += methodType
            failure?.let { throw it }
            return "started"
        }
        /**
         * Returns "ok:" plus the value, so the caller's result shows which value reached the
         * service.
         */
        override fun submit(value: String, scope: CoroutineScope): Any? = "ok:$value".also { submitted += value }
    }

    /**
     * observeForever needs no lifecycle owner; null events are skipped.
     */
    private fun eventsOf(model: VerificationMethodViewModel) =
        mutableListOf<NavigationAction>().also { list -> model.events.observeForever { it?.let(list::add) } }

    private fun waitFor(events: List<NavigationAction>, count: Int) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.size >= count) return
            Thread.sleep(10)
        }
    }

    @Test
    fun theVerdictProceedsOrShowsTheErrorAndTheEnteredValueIsSubmitted() {
        val service = Service()
        val model = VerificationMethodViewModel(null, null, VerificationMethodConfig("verificationMethodType/email"), service)
        val events = eventsOf(model)
        waitFor(events, 0)

        // A successful result is expected to emit the Proceed object itself.
        VerificationMethodViewModel.ResultHandler(model)(o.VerificationResult(true, "r1", null, null))
        // A failed result, here with 42 in its third field, is expected to emit a UiEvent.Failure.
        VerificationMethodViewModel.ResultHandler(model)(o.VerificationResult(false, null, 42, null))
        assertSame(VerificationMethodViewModel.Companion.Proceed, events[0])
        assertTrue(events[1] is UiEvent.Failure)

        // SubmitRequest, run inside runBlocking, returns the service's answer unchanged.
        assertEquals("ok:123456", runBlocking { VerificationMethodViewModel.SubmitRequest(model, "123456")() })
        assertEquals(listOf("123456"), service.submitted)
    }
}
