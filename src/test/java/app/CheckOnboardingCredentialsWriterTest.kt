package app

import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream

class CheckOnboardingCredentialsWriterTest {

    private fun json(write: (ByteArrayOutputStream) -> Unit) =
        ObjectMapper().readTree(ByteArrayOutputStream().also(write).toString("UTF-8"))

    private fun client() = RpcSender().apply { headers()["session"] = "s-1" }

    @Test
    fun activationSendsTheCredentialsAsTypedItemsUnderData() {
        val request = json {
            CheckOnboardingCredentialsWriter(client(), listOf(
                RequestItem("IdentityCredentials", linkedMapOf("userId" to "u-7", "birthDate" to "1990-01-02"))
            )).invoke(it)
        }

        assertEquals("2.1", request["jsonrpc"].asText())
        assertEquals("s-1", request["headers"]["session"].asText())
        assertEquals("checkOnboardingCredentials", request["method"].asText())
        val item = request["params"]["data"][0]
        assertEquals("IdentityCredentials", item["data#type"].asText())
        assertEquals("u-7", item["userId"].asText())
        assertEquals(0, request["id"].asInt())
    }

    @Test
    fun phoneConfirmationKeepsLeadingZerosAndWritesAdditionalDataOnlyWhenGiven() {
        val withoutData = json { ConfirmOnboardingPhoneWriter(client(), "u-7", "0123", null).invoke(it) }
        assertEquals("confirmOnboardingPhone", withoutData["method"].asText())
        assertEquals("0123", withoutData["params"]["phoneNumberDigits"].asText())
        assertFalse(withoutData["params"].has("additionalData"))

        val emptyData = json { ConfirmOnboardingPhoneWriter(client(), "u-7", "0123", emptyList()).invoke(it) }
        assertTrue(emptyData["params"]["additionalData"].isArray)
        assertEquals(0, emptyData["params"]["additionalData"].size())
    }
}
