package token

import app.ActionTokenFunctionMAC
import app.TokenPinService
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import o.ApiClient
import o.MainApplication
import o.RequestParameter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class TokenActionRunnerTest {

    private lateinit var backend: BackendServer
    private lateinit var client: ApiClient
    private lateinit var runner: TokenActionRunner
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun setUp() {
        backend = BackendServer.start(0, null)
        client = ApiClient("http://127.0.0.1:${backend.port()}/api")
        runner = TokenActionRunner(app, client)
    }

    @After
    fun tearDown() {
        backend.stop()
        app.setUnlockToken(null)
    }

    /** Unlocks the token with a JWT whose payload names the key, and gives the back end the same key. */
    private fun unlock(key: String) {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"v":"1","t":"1766000000"}""".toByteArray())
        val payload = encoder.encodeToString("""{"type":"mtoken","challenge":"0","key":"$key"}""".toByteArray())
        app.setUnlockToken("$header.$payload.")
        backend.tokenKey(key)
    }

    private fun respond(pin: String?) = runBlocking {
        runner.challengeResponse("payment/42", pin, listOf(RequestParameter("amount", "12.50")))().await()
    }

    @Test
    fun theChallengeIsAnsweredWithTheTokenKeyAndPinAndAccepted() = runBlocking {
        unlock("12345678901234567890")
        TokenPinService(client).changePinToken("2468")().await()

        val answer = respond("2468")
        assertNull(answer.error)
        assertEquals("true", answer.value!!.values["verified"])
        // The PIN suite is required while the token is unlocked with its PIN.
        assertEquals(401, (respond(null).error as ApiClient.ApiException).code)
    }

    @Test
    fun wrongPinsLockTheTokenAndTheUserFlagSaysSo() = runBlocking {
        unlock("12345678901234567890")
        TokenPinService(client).changePinToken("2468")().await()
        assertEquals(TokenFlag(enabled = true, locked = false), runner.userFlag(emptyList())().await().value)

        assertEquals(401, (respond("1111").error as ApiClient.ApiException).code)
        assertEquals(401, (respond("1111").error as ApiClient.ApiException).code)
        assertEquals(423, (respond("1111").error as ApiClient.ApiException).code)
        // Locked: the right PIN is refused too.
        assertEquals(423, (respond("2468").error as ApiClient.ApiException).code)
        assertEquals(TokenFlag(enabled = true, locked = true), runner.userFlag(emptyList())().await().value)
        assertEquals(TokenFlag(enabled = true, locked = false), runner.globalFlag(emptyList())().await().value)
    }

    @Test
    fun theMacIsMadeWithTheTokenKeyAndStored() = runBlocking {
        unlock("key")
        val action = ActionTokenFunctionMAC().apply {
            tag = "sign/7"
            macInput = "The quick brown fox jumps over the lazy dog"
            resultKey = "sign.7.mac"
        }
        val result = runner.mac(action)().await()
        assertNull(result.error)
        assertEquals("f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8", result.value)
        // The back end kept it under the result key.
        val stored = client.call("getKeyValueData") { it.writeStartObject(); it.writeStringField("tag", "sign.7"); it.writeEndObject() }
        assertEquals(result.value, stored!!.path("data").path(0).path("value").asText())
    }

    @Test
    fun aLockedTokenSendsNothing() = runBlocking {
        backend.tokenKey("12345678901234567890")
        TokenPinService(client).changePinToken("2468")().await()
        repeat(3) { assertTrue(respond("1111").error is TokenActionRunner.TokenLockedException) }
        val action = ActionTokenFunctionMAC().apply { tag = "t"; macInput = "m"; resultKey = "k" }
        assertTrue(runner.mac(action)().await().error is TokenActionRunner.TokenLockedException)
        // Nothing reached the back end: the token there is neither locked nor holds a MAC.
        assertFalse(backend.tokenLocked())
    }
}
