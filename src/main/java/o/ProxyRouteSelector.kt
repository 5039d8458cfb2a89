/*
 * Chooses the proxies to try for a RouteAddress and reports that choice through ConnectionEvents.
 * Construction runs the selection once. An explicit proxy is used alone; otherwise the address's
 * proxy selector is asked, with NO_PROXY as the fallback. hasNext stays true while unused proxies
 * remain or postponed routes are queued.
 */
package o

import java.net.InetSocketAddress
import java.net.Proxy

class ProxyRouteSelector(
    private val address: RouteAddress,
    private val routeDatabase: RouteStore,
    private val call: ConnectionCall,
    private val eventListener: ConnectionEvents,
) {
    private var proxies: List<Proxy> = emptyList()
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    private val postponedRoutes: MutableList<ConnectionRoute> = mutableListOf()

    private var nextProxyIndex: Int = 0

    init {
        resetNextProxy(address.url, address.proxy)
    }

    operator fun hasNext(): Boolean {
        return hasNextProxy() || postponedRoutes.isNotEmpty()
    }

    private fun hasNextProxy(): Boolean {
        return nextProxyIndex < proxies.size
    }

    private fun resetNextProxy(url: RequestUrl, proxy: Proxy?) {
        fun selectProxies(): List<Proxy> {
            /* If the user specifies a proxy, try that and only that. */
            if (proxy != null) return listOf<Proxy>(proxy)

            /* Otherwise ask the address's proxy selector, falling back to no proxy. */
            val proxiesOrNull = url.toUri().let {
                // These returns leave selectProxies itself, not just the let block. A URI without
                // a host, or a selector result that is null or empty, yields NO_PROXY.
                if (it.host == null) return ListUtils.listOfItems(Proxy.NO_PROXY)

                address.proxySelector.select(it)?.takeIf { proxies -> proxies.isNotEmpty() }
                    ?: return ListUtils.listOfItems(Proxy.NO_PROXY)
            }

            return ListUtils.copyOf(proxiesOrNull)
        }

        ConnectionEvents.proxySelectionStarted(call, url)

        proxies = selectProxies()
        // Restarting at 0 makes every newly selected proxy pending again.
        nextProxyIndex = 0
        ConnectionEvents.proxySelectionFinished(call, url, proxies)
    }

    class RouteIterator(val routes: List<ConnectionRoute>) {
        var index: Int = 0

        fun next(): ConnectionRoute {
            // With two routes, the third call throws NoSuchElementException.
            if (index >= routes.size) throw NoSuchElementException()
            val route = routes[index]
            index += 1
            return route
        }
    }

    companion object {
        @JvmStatic
        fun InetSocketAddress.hostString(): String = address?.hostAddress ?: hostName
    }

}
