/*
 * Checks AddHeaderInterceptor against a hand-made chain: read() supplies the request, and write()
 * records what is passed on and returns a fixed answer. The interceptor must return that same
 * answer object. The request it passes on must have the new header after the existing ones, with
 * url, method and body unchanged. The original request must keep its own headers.
 */
package app

import o.extractPrincipalResidenceNativeSet
import o.setExtractDateOfIssuance
import o.setExtractDateOfIssue
import o.shouldExtractNationality
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class AddHeaderInterceptorTest {

    @Test
    fun theHeaderIsAddedToACopyOfTheRequestThatIsPassedOnAndTheAnswerComesBack() {
        val body = "{}".toByteArray()
        val request = setExtractDateOfIssuance("https://bank.example/api", "POST", listOf("Accept" to "application/json"), body)
        // openConnection only creates the connection object; nothing is contacted, it just gives
        // the response something to wrap.
        val answer = shouldExtractNationality.Response(URL("https://bank.example/api").openConnection() as HttpURLConnection)
        val sent = mutableListOf<setExtractDateOfIssuance>()
        val chain = object : extractPrincipalResidenceNativeSet.write {
            override fun read() = request
            override fun write(request: setExtractDateOfIssuance): setExtractDateOfIssue = answer.also { sent += request }
        }
        val key = object : HeaderKey { override val name = "X-Device-Id" }

        // assertSame requires the chain's own answer back, not a copy.
        assertSame(answer, AddHeaderInterceptor(key, "abc 123").write(chain))

        val passed = sent.single()
        // The new header is appended after Accept, not put in front of it.
        assertEquals(listOf("Accept" to "application/json", "X-Device-Id" to "abc 123"), passed.headers)
        assertEquals("https://bank.example/api", passed.url)
        assertEquals("POST", passed.method)
        assertArrayEquals(body, passed.body)
        // The original still has only Accept, so the header went onto a copy.
        assertEquals(listOf("Accept" to "application/json"), request.headers)
    }
}
