package o

import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream

class ConfirmTokenPinChangeProcessRequestTest {
    @Test
    fun aCallWithoutArgumentsSendsParamsAsAnExplicitNull() {
        val out = ByteArrayOutputStream()
        ConfirmTokenPinChangeProcessRequest(RpcClient()).invoke(out)

        val json = ObjectMapper().readTree(out.toByteArray())
        assertEquals("confirmTokenPinChangeProcess", json["method"].asText())
        assertTrue(json.has("params"))
        assertTrue(json["params"].isNull)
        assertEquals(0, json["id"].asInt())
    }
}
