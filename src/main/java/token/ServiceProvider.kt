package token

import kotlin.reflect.KClass

/**
 * Where the token tasks find the back-end call of a name (as [AuthService]) and the retry policy of a name.
 */
interface ServiceProvider {
    fun <T : Any> get(service: KClass<T>, name: String): T

    fun retryPolicy(name: String): RetryPolicy
}
