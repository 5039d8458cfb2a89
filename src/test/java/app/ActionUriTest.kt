package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ActionUriTest {

    @Test
    fun anActionWithoutItsUriIsRejected() {
        val error = assertThrows(RuntimeException::class.java) { ActionUri().validate() }

        assertEquals("Required response field uri of type ActionURI is missing", error.message)
    }

    @Test
    fun anActionWithItsUriPasses() {
        ActionUri().apply { uri = "https://example.org" }.validate()
    }
}
