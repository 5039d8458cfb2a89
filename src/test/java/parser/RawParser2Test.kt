package parser

import app.KeyValuePair
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// Robolectric, because the calls run on Dispatchers.IO, whose workers read android.os.Build.
@RunWith(RobolectricTestRunner::class)
class RawParser2Test {

    private val accounts = listOf(KeyValuePair("iban", "HR1210010051863000160"))

    /** An AccountService whose changeUserData answers from the given list in turn. */
    private fun service(calls: MutableList<List<Any?>>, answers: ArrayDeque<() -> Any>): AccountService =
        Proxy.newProxyInstance(AccountService::class.java.classLoader, arrayOf(AccountService::class.java)) { _, method, args ->
            calls.add(args.orEmpty().toList())
            if (method.name != "changeUserData") throw UnsupportedOperationException(method.name)
            answers.removeFirst().invoke()
        } as AccountService

    @Test
    fun changeUserDataRetriesFailuresWhileThePolicyAsksAndReturnsTheAnswer() = runBlocking {
        val answer = object : SwedenSlipCodeParserTemplate {}
        val calls = mutableListOf<List<Any?>>()
        val scope = ApiScope()
        scope.register(AccountService::class, "changeUserData",
            service(calls, ArrayDeque(listOf({ throw IllegalStateException("offline") }, { answer }))))
        scope.registerPolicy("setup") { !it.isSuccess }

        val deferred = RawParser2(scope, GlobalScope, accounts)()
        // The call is lazy: nothing has been sent before the result is awaited.
        assertTrue(calls.isEmpty())
        val result = deferred.await()

        assertSame(answer, result.value)
        assertNull(result.exception)
        assertEquals(2, calls.size)
        assertEquals(listOf<Any?>(accounts), calls[1])
    }

    @Test
    fun aFailureTheSetupPolicyDoesNotRetryComesBackAsTheResult() = runBlocking {
        val calls = mutableListOf<List<Any?>>()
        val scope = ApiScope()
        scope.register(AccountService::class, "changeUserData",
            service(calls, ArrayDeque(listOf({ throw IllegalStateException("offline") }))))

        val result = RawParser2(scope, GlobalScope, accounts)().await()

        assertEquals("offline", result.exception?.message)
        assertNull(result.value)
        assertEquals(1, calls.size)
    }

    @Test(expected = IllegalStateException::class)
    fun aCallWithNoRegisteredServiceFailsAtOnce() {
        RawParser2(ApiScope(), GlobalScope, accounts)()
    }
}
