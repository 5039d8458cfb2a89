/*
 * Robolectric tests of how action objects in screen configuration are read and carried. The first
 * test reads a served screen's backAction JSON over HTTP into typed action classes, including one
 * action nested in another. The second checks that a data#type naming a non-action class is
 * refused. The third checks that a delayed email action keeps its inner action across a Parcel.
 */
package o

import android.os.Parcel
import app.AEScreenBase
import backend.BackendServer
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VectorConfigActionsTest {

    /**
     * Writes into a fresh Parcel and rewinds to position 0 so the read starts at the first byte
     * written; without the rewind the read would start at the end. Recycling sits in finally so
     * the parcel is given back even when the read throws.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** A server screen whose back action is an action the app carries in o reads it, and an action nested in it, into its class. */
    @Test
    fun serverScreenBackActionIsReadIntoThePhoneAction() {
        val backend = BackendServer.start(0, null).apply {
            // Two screens in one reply: the first has a flat phone action, the second a delayed
            // action whose delayedAction is ActionQuit, so one request covers both the plain and
            // the nested case.
            screen("branch", ObjectMapper().readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"branch",
                "backAction":{"data#type":"ActionInitiatePhone","phone":"+385 1 4800 400"},"elements":[]},
                {"data#type":"AEScreenBase","screenTag":"leave","backAction":{"data#type":"ActionDelayed","delay":1500,
                "delayedAction":{"data#type":"ActionQuit"}},"elements":[]}]}"""))
        }
        try {
            // The URL takes the port back from port() rather than fixing one.
            val api = ApiClient("http://127.0.0.1:${backend.port()}/api").endpoint(ApiService::class, "getScreenManager")
            // Destructuring takes the first two list items; the cast fails the test if either is
            // not an AEScreenBase, and !! fails it if firstList is null.
            val (screen, leave) = api.screenManagerPublic("branch", null).firstList!!.map { it as AEScreenBase }

            val back = screen.backAction as ActionInitiatePhone
            assertEquals("+385 1 4800 400", back.phone)
            // The test expects actionType to give the class's simple name.
            assertEquals("ActionInitiatePhone", back.actionType())
            assertEquals("ActionQuit", ((leave.backAction as ActionDelayed).delayedAction as ActionQuit).actionType())
        } finally {
            // Stopping in finally shuts the server down even when an assertion fails.
            backend.stop()
        }
    }

    /** A class of o that is no action is refused as a screen's back action. */
    @Test
    fun screenBackActionNamingAClassOfOThatIsNoActionIsRefused() {
        // With unknown properties allowed, an extra field cannot be why the read fails; only the
        // back action's type is left to fail it.
        val reader = ApiClient.mapper.reader().without(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .forType(AEScreenBase::class.java)
        // If the read succeeds, exceptionOrNull gives null, the is-check fails and the test stops
        // before the !! below.
        val e = runCatching {
            reader.readValue<AEScreenBase>("""{"screenTag":"s","backAction":{"data#type":"ApiClient"},"elements":[]}""")
        }.exceptionOrNull()
        assertTrue(e is JsonMappingException)
        assertTrue(e!!.message!!.contains("Not an action type"))
    }

    /** A delayed action carries the one it runs later across a parcel; hosts tell both apart by actionType. */
    @Test
    fun delayedEmailActionSurvivesParcelAndIsNamedByType() {
        // ccEmail is left unset so the test can check that an unset field comes back as null.
        val email = ActionInitiateEmail().apply {
            this.email = "client@bank.test"
            bccEmail = "archive@bank.test"
        }
        val delayed = ActionDelayed().apply {
            delay = 1500L
            delayedAction = email
        }
        // The inner email action has to travel inside the delayed action's parcel; the checks
        // below read its type and fields from the copy.
        val back = roundTrip({ delayed.writeToParcel(it, 0) }, { ActionDelayed.CREATOR.createFromParcel(it) })

        assertEquals(1500L, back.delay)
        val inner = back.delayedAction as ActionInitiateEmail
        assertEquals("client@bank.test", inner.email)
        assertNull(inner.ccEmail)
        assertEquals("archive@bank.test", inner.bccEmail)
        assertEquals("ActionDelayed", back.actionType())
        assertEquals("ActionInitiateEmail", inner.actionType())
    }
}
