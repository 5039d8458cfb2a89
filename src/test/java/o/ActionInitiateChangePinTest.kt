package o

import android.os.Parcel
import app.AEScreenBase
import com.fasterxml.jackson.databind.DeserializationFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionInitiateChangePinTest {

    /** A screen's back action that starts a PIN change (quit on success) is read, named by type and parcelled. */
    @Test
    fun changePinBackActionIsReadAndSurvivesParcel() {
        val reader = ApiClient.mapper.reader().without(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .forType(AEScreenBase::class.java)
        val screen = reader.readValue<AEScreenBase>("""{"screenTag":"pin","elements":[],
            "backAction":{"data#type":"ActionInitiateChangePin"}}""")
        val change = screen.backAction as ActionInitiateChangePin
        assertEquals("ActionInitiateChangePin", change.actionType())
        change.successAction = ActionQuit()

        val parcel = Parcel.obtain()
        try {
            change.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val back = ActionInitiateChangePin.CREATOR.createFromParcel(parcel)
            assertNull(back.firstAction)
            assertTrue(back.successAction is ActionQuit)
            assertNull(back.lastAction)
        } finally {
            parcel.recycle()
        }
    }

    /** Without its success action the PIN change is refused. */
    @Test
    fun changePinWithoutSuccessActionIsRefused() {
        val e = runCatching { ActionInitiateChangePin().validate() }.exceptionOrNull()
        assertTrue(e!!.message!!.contains("successAction"))
    }
}
