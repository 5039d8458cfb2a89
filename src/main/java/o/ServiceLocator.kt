/*
 * Lazily builds one DefaultServiceContainer, registers a default request handler and a default
 * response handler, and caches the container. Later calls return the cached container and ignore
 * their app and config arguments.
 */
package o

import android.app.Application

object ServiceLocator {
    private lateinit var publicKeyServiceCache: ServiceContainer

    // Built once, then the same container is returned
    @JvmStatic
    fun getInstance(app: Application, config: ServiceConfig): ServiceContainer {
        if (!::publicKeyServiceCache.isInitialized) {
            val retrofit = DefaultServiceContainer(config, app)
            val requestHandler = DefaultRequestHandler() as RequestHandler
            // Handlers are keyed by the hash code of their type.
            retrofit.requestHandlers.register(requestHandler.type.hashCode(), requestHandler)
            val responseHandler = DefaultResponseHandler() as ResponseHandler
            retrofit.responseHandlers.register(responseHandler.type.hashCode(), responseHandler)
            publicKeyServiceCache = retrofit as ServiceContainer
        }
        return publicKeyServiceCache
    }
}
