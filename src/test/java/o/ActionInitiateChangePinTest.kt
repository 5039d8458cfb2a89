package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionInitiateChangePinTest {

    @Test
    fun anActionIsRejectedUntilItHasItsSuccessAction() {
        val action = ActionInitiateChangePin()
        assertThrows(RuntimeException::class.java) { action.validate() }

        action.successAction = shouldAllowAlphaCharacters()
        action.validate()
        assertEquals("ActionInitiateChangePin", action.actionType())
    }
}
