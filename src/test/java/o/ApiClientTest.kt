/*
 * Tests ApiClient against a local BackendServer and a minimal JDK HttpServer. fail runs a keyValue
 * data loader and returns the exception its result carries, so HTTP status errors, RPC errors, an
 * unreachable server and bodies that cannot be used can be compared by ApiException code or by
 * exception type. Another test checks that a header the backend answers, such as the session id,
 * goes out with later calls, and that login tokens differ between sessions.
 */
package o

import backend.BackendServer
import com.fasterxml.jackson.core.JsonProcessingException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val backend = BackendServer.start(0, null)

    @After
    fun stop() = backend.stop()

    private fun fail(client: ApiClient): Exception {
        // The loader returns a deferred attempt; these cases expect it to fail, so the !! throws
        // if the call succeeded.
        val attempt = runBlocking { DataLoaders.keyValue(client, "k", null)().await() }
        return attempt.exception!!
    }

    @Test
    fun headersTheBackEndAnswersGoOutWithTheNextCall() {
        val client = ApiClient("http://127.0.0.1:${backend.port()}/api")
        // The sessionId from the establish answer is kept as the session header the client sends
        // next.
        val session = client.call("establish", emptyList()).path("sessionId").asText()
        assertEquals(session, client.headers()["session"])
        val token = client.call("dash/loginToken", listOf(mapOf<String, Any?>("pin" to "4711"))).path("token").asText()
        val otherSession = ApiClient("http://127.0.0.1:${backend.port()}/api").apply { call("establish", emptyList()) }
        // A second client with its own session gets a different token for the same PIN.
        assertTrue(token != otherSession.call("dash/loginToken", listOf(mapOf<String, Any?>("pin" to "4711"))).path("token").asText())
    }

    @Test
    fun httpStatusRpcErrorAndNoAnswerBecomeApiExceptionsWithTheirCodes() {
        val http = fail(ApiClient("http://127.0.0.1:${backend.port()}/missing")) as ApiClient.ApiException
        assertEquals(404, http.code)

        // call throws the RPC error directly instead of wrapping it in an attempt, so runCatching
        // is what catches it.
        val rpc = runCatching { ApiClient("http://127.0.0.1:${backend.port()}/api").call("unknownCall") { it.writeNull() } }
            .exceptionOrNull() as ApiClient.ApiException
        assertEquals(-32601, rpc.code)

        // With the server stopped, nothing answers on its port, and the failed connection is
        // reported with NETWORK_ERROR.
        backend.stop()
        val down = fail(ApiClient("http://127.0.0.1:${backend.port()}/api")) as ApiClient.ApiException
        assertEquals(ApiClient.NETWORK_ERROR, down.code)
    }

    @Test
    fun anAnswerThatIsNotJsonFailsTheAttemptAndAWrongVersionIsRejected() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/html") "<html>down</html>" else "{\"jsonrpc\":\"2.0\",\"result\":{}}"
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            assertTrue(fail(ApiClient("http://127.0.0.1:${server.address.port}/html")) is JsonProcessingException)
            // This body parses as JSON, yet the client rejects it with GENERAL_ERROR rather than a
            // parse error.
            val version = fail(ApiClient("http://127.0.0.1:${server.address.port}/v")) as ApiClient.ApiException
            assertEquals(ApiClient.GENERAL_ERROR, version.code)
        } finally {
            server.stop(0)
        }
    }
}
