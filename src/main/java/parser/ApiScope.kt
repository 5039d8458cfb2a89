package parser

import kotlin.reflect.KClass

/**
 * The services and retry policies that the request classes look up by name: a service is
 * registered under its type and the name of the call it serves, a policy under its own name.
 */
class ApiScope {
    private val services = HashMap<Pair<KClass<*>, String>, Any>()
    private val policies = HashMap<String, RetryPolicy>()

    fun register(type: KClass<*>, name: String, service: Any) {
        services[type to name] = service
    }

    fun registerPolicy(name: String, policy: RetryPolicy) {
        policies[name] = policy
    }

    /**
     * Throws IllegalStateException when no service of that type serves that name.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(type: KClass<T>, name: String): T =
        (services[type to name] ?: throw IllegalStateException("No ${type.simpleName} registered for $name")) as T

    /**
     * A name with no policy of its own never retries.
     */
    fun retryPolicy(name: String): RetryPolicy = policies[name] ?: RetryPolicy { false }

    /** The retry policy under the name ReferenceParserRequests asks for it by. */
    fun handler(name: String): RetryPolicy = retryPolicy(name)
}
