package o

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VectorConfigActionsTest {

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

    /** A delayed action carries the one it runs later across a parcel; hosts tell both apart by actionType. */
    @Test
    fun delayedEmailActionSurvivesParcelAndIsNamedByType() {
        val email = ActionInitiateEmail().apply {
            this.email = "client@bank.test"
            bccEmail = "archive@bank.test"
        }
        val delayed = ActionDelayed().apply {
            delay = 1500L
            delayedAction = email
        }
        delayed.validate()

        val back = roundTrip({ delayed.writeToParcel(it, 0) }, { ActionDelayed.CREATOR.createFromParcel(it) })

        assertEquals(1500L, back.delay)
        val inner = back.delayedAction as ActionInitiateEmail
        assertEquals("client@bank.test", inner.email)
        assertNull(inner.ccEmail)
        assertEquals("archive@bank.test", inner.bccEmail)
        assertEquals("ActionDelayed", back.actionType())
        assertEquals("ActionInitiateEmail", inner.actionType())
    }

    @Test
    fun phoneActionWithoutPhoneFailsValidation() {
        val e = runCatching { ActionInitiatePhone().validate() }.exceptionOrNull()
        assertTrue(e is RuntimeException)
        assertEquals("Required response field phone of type ActionInitiatePhone is missing", e!!.message)
    }

    @Test
    fun delayedActionWithoutDelayFailsValidation() {
        val delayed = ActionDelayed().apply { delayedAction = ActionInitiatePhone().apply { phone = "0800" } }
        val e = runCatching { delayed.validate() }.exceptionOrNull()
        assertEquals("Required response field delay of type ActionDelayed is missing", e!!.message)
    }

    @Test
    fun errorActionCarriesItsErrorInfo() {
        val action = ActionError().apply { errorInfo = model.ErrorInfo().apply { label = "Service unavailable" } }

        val back = roundTrip({ action.writeToParcel(it, 0) }, { ActionError.CREATOR.createFromParcel(it) })

        assertEquals("Service unavailable", back.errorInfo.label)
        assertEquals("ActionError", back.actionType())
    }
}
