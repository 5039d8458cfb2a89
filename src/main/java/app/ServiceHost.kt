package app

import kotlin.reflect.KClass

/**
 * Where the request loops of this package find their back-end service per call name and their
 * retry policy by name: the back end's client, o.ApiClient.
 */
typealias ServiceHost = o.ApiClient

/** The service that serves the named call (ApiClient.endpoint). */
fun <T : Any> ServiceHost.getService(service: KClass<T>, name: String): T = endpoint(service, name)
