/*
 * Builds a lazily started coroutine on the IO dispatcher that calls changeUserData on the accounts
 * and repeats while the "setup" retry policy asks for it. invoke only delegates, and the service
 * and policy are looked up from apiScope when the Deferred is created, before any attempt runs.
 */
package parser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import o.SerbiaAccountParser

class RawParser2(
    private val apiScope: ApiScope,
    private val scope: CoroutineScope,
    private val accounts: List<SerbiaAccountParser>
) {
    operator fun invoke(): Deferred<RetryResult<SwedenSlipCodeParserTemplate>> {
        return changeUserData()
    }

    fun changeUserData(): Deferred<RetryResult<SwedenSlipCodeParserTemplate>> {
        val service = apiScope.get(AccountService::class, "changeUserData") as AccountService
        val retryPolicy = apiScope.retryPolicy("setup")
        // Nothing runs until the caller awaits or starts the Deferred.
        return scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            var result: RetryResult<SwedenSlipCodeParserTemplate>
            do {
                result = try {
                    RetryResult(
                        service.changeUserData(accounts)
                    )
                } catch (e: Exception) {
                    RetryResult(exception = e)
                }
            } while (retryPolicy.shouldRetry(result))
            result
        }
    }
}
