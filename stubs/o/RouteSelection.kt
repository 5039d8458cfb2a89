package o

import java.net.Proxy
import java.net.ProxySelector

/*
 * Stand-in for the embedded HTTP client's route-selection types (the OkHttp internals the app
 * carries under other names; that client is not on the build's class path), under the names that
 * o.ProxyRouteSelector uses. Called members only.
 */

/** Where a connection goes: its URL, the proxy the caller fixed (null: ask [proxySelector]). */
class RouteAddress(
    @JvmField val url: RequestUrl,
    @JvmField val proxy: Proxy?,
    @JvmField val proxySelector: ProxySelector
)

/** The routes that failed lately (a route selector postpones them). */
class RouteStore

/** The call a connection is sought for. */
interface ConnectionCall

/** One way to reach an address (a route selector offers postponed ones last). */
class ConnectionRoute

/** Hears the steps of a call's connection; this base hears nothing. */
open class ConnectionEvents {
    companion object {
        /** Proxy selection for [url] begins. */
        @JvmStatic
        fun proxySelectionStarted(call: ConnectionCall, url: RequestUrl) {
        }

        /** Proxy selection for [url] ended with [proxies]. */
        @JvmStatic
        fun proxySelectionFinished(call: ConnectionCall, url: RequestUrl, proxies: List<Proxy>) {
        }
    }
}
