package parser

import kotlinx.coroutines.runBlocking
import model.AEScreenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// Robolectric, because the calls run on Dispatchers.IO, whose workers read android.os.Build.
@RunWith(RobolectricTestRunner::class)
class ReferenceParserRequestsTest {

    /** A ReferenceParser that records the method each call reaches and answers with answer(). */
    private fun parser(calls: MutableList<String>, answer: () -> Any?): ReferenceParser =
        Proxy.newProxyInstance(ReferenceParser::class.java.classLoader, arrayOf(ReferenceParser::class.java)) { _, method, _ ->
            calls.add(method.name)
            answer()
        } as ReferenceParser

    @Test
    fun eachRequestUsesTheParserRegisteredForItsCallNameWhenItIsMade() = runBlocking {
        val screens = AEScreenManager()
        val calls = mutableListOf<String>()
        val locator = ServiceLocator()
        val request = ReferenceParserRequests.signedScreenManager(locator, "dash", null)
        // The parser is looked up when the request is made, not when the lambda is built.
        locator.register(ReferenceParser::class, "getScreenManagerSigned", parser(calls) { screens })

        assertSame(screens, request().await().value)
        assertEquals(listOf("signedScreenManager"), calls)
    }

    @Test
    fun aFailedSilentActionIsRepeatedWhileTheSetupPolicyAsks() = runBlocking {
        val calls = mutableListOf<String>()
        val locator = ServiceLocator()
        locator.register(ReferenceParser::class, "silentActionProtected",
            parser(calls) { if (calls.size < 3) throw IllegalStateException("offline") else Unit })
        locator.registerPolicy("setup") { !it.isSuccess }

        val result = ReferenceParserRequests.silentProtectedAction(locator, "logout", emptyList())().await()

        assertTrue(result.isSuccess)
        assertEquals(3, calls.size)
    }
}
