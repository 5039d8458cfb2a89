/*
 * Tests executeWithRetry: it calls the AuthService again while the RetryPolicy returns true. On
 * success it returns the last value with no error; when every call throws, it stops when the
 * policy says so and keeps the last error.
 */
package token

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ExecuteWithRetryTest {

    @Test
    fun retriesUntilThePolicyStopsAndReturnsTheLastValue() = runBlocking {
        var calls = 0
        val service = AuthService { ++calls }
        // The policy sees each result: 1 and 2 are below 3 and retry, 3 stops, so there are three
        // calls.
        val result = executeWithRetry(service, emptyList(), RetryPolicy { (it.value as Int) < 3 })
        assertEquals(3, calls)
        assertEquals(3, result.value)
        assertNull(result.error)
    }

    @Test
    fun givesUpAfterItsLimitAndKeepsTheLastError() = runBlocking {
        var calls = 0
        val failure = IllegalStateException("down")
        val service = AuthService { calls++; throw failure }
        var attempts = 0
        // The policy is asked after each failure: 1<2 retries, 2<2 stops, so two calls.
        val result = executeWithRetry(service, emptyList(), RetryPolicy { ++attempts < 2 })
        assertEquals(2, calls)
        assertNull(result.value)
        assertSame(failure, result.error)
    }
}
