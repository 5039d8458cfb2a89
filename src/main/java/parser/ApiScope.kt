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
    fun get(type: KClass<*>, name: String): Any =
        services[type to name] ?: throw IllegalStateException("No ${type.simpleName} registered for $name")

    /**
     * A name with no policy of its own never retries.
     */
    fun retryPolicy(name: String): RetryPolicy = policies[name] ?: RetryPolicy { false }
}
