/*
 * Builds request factories. Each method captures its call arguments and returns a lambda. Each
 * call of that lambda resolves a named ApiService endpoint and the "setup" retry policy from the
 * ApiClient, then wraps the matching load function in a new Deferred. Nothing is sent until the
 * caller starts or awaits that Deferred, and calling the same lambda twice gives two separate
 * requests. Methods with a scope parameter run the Deferred in that scope; the others run it in
 * GlobalScope, so cancelling a caller's scope does not cancel them.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Function-based data loaders.
 * Each returned function looks up the endpoint and the retry policy when it is
 * invoked and returns a new lazily started IO request that is repeated while
 * the retry policy asks for it.
 */
object DataLoaders {

    /**
     * The scope is required, so the request runs as a child of that scope and is cancelled with
     * it; anchors may be null and is passed unchanged to the loader.
     */
    fun poiList(
        activated: ApiClient,
        anchors: List<PoiQuery>?,
        scope: CoroutineScope,
    ): () -> Deferred<Attempt<PoiResponse>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getPOIs")
            // Every factory here asks for the retry policy under the same "setup" name, so what
            // that policy decides affects all of these requests.
            val listener = activated.retryPolicy("setup")
            // With LAZY start, the block runs on the IO dispatcher only once start() or await() is
            // called on the returned Deferred.
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                poiListLoad(fetch, anchors, listener)
            }
        }
    }

    /**
     * There is no scope parameter, so the request lives in GlobalScope, and stopping it needs a
     * cancel on the returned Deferred rather than on a caller's scope.
     */
    fun poiDetails(activated: ApiClient, id: String): () -> Deferred<Attempt<PoiDetails>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getPOIDetails")
            val listener = activated.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                poiDetailsLoad(fetch, id, listener)
            }
        }
    }

    /**
     * type and extras are captured once and reused unchanged by every Deferred this lambda
     * creates.
     */
    fun chartData(
        activated: ApiClient,
        type: String,
        extras: List<RequestParam>?,
    ): () -> Deferred<Attempt<ChartData>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getChartData")
            val listener = activated.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                chartDataLoad(fetch, type, extras, listener)
            }
        }
    }

    fun imageData(
        activated: ApiClient,
        url: String,
        extras: List<RequestParam>?,
    ): () -> Deferred<Attempt<ImageData>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getImageData")
            val listener = activated.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                imageDataLoad(fetch, url, extras, listener)
            }
        }
    }

    /**
     * Mirrors imageData but resolves the getImageDataPublic endpoint and delegates to
     * imageDataPublicLoad; both produce ImageData.
     */
    fun imageDataPublic(
        activated: ApiClient,
        url: String,
        extras: List<RequestParam>?,
    ): () -> Deferred<Attempt<ImageData>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getImageDataPublic")
            val listener = activated.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                imageDataPublicLoad(fetch, url, extras, listener)
            }
        }
    }

    /**
     * scope defaults to GlobalScope; passing a caller scope instead ties the request to that
     * scope's cancellation.
     */
    fun keyValue(
        activated: ApiClient,
        key: String,
        extras: List<RequestParam>?,
        scope: CoroutineScope = GlobalScope,
    ): () -> Deferred<Attempt<List<RequestParam>>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getKeyValueData")
            val listener = activated.retryPolicy("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                keyValueLoad(fetch, key, extras, listener)
            }
        }
    }

    /**
     * This is the public counterpart of keyValue, with the same default scope and result type;
     * only the endpoint name and the loader differ.
     */
    fun keyValuePublic(
        activated: ApiClient,
        key: String,
        extras: List<RequestParam>?,
        scope: CoroutineScope = GlobalScope,
    ): () -> Deferred<Attempt<List<RequestParam>>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getKeyValueDataPublic")
            val listener = activated.retryPolicy("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                keyValuePublicLoad(fetch, key, extras, listener)
            }
        }
    }

    /**
     * element, hash and params are forwarded to elementValidityLoad in that order.
     */
    fun elementValidity(
        activated: ApiClient,
        element: String,
        hash: String,
        params: List<RequestParam>?,
    ): () -> Deferred<Attempt<ElementValidityResult>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getElementValidity")
            val listener = activated.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                elementValidityLoad(fetch, element, hash, params, listener)
            }
        }
    }

    /**
     * Takes the same arguments as elementValidity but routes them to the public endpoint and
     * loader, always in GlobalScope.
     */
    fun elementValidityPublic(
        activated: ApiClient,
        element: String,
        hash: String,
        params: List<RequestParam>?,
    ): () -> Deferred<Attempt<ElementValidityResult>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getElementValidityPublic")
            val listener = activated.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                elementValidityPublicLoad(fetch, element, hash, params, listener)
            }
        }
    }

    /**
     * Delegates to loadWithRetry, the action challenge loader; scope behaves as in keyValue.
     */
    fun actionChallengeResponse(
        activated: ApiClient,
        action: String,
        params: List<RequestParam>?,
        scope: CoroutineScope = GlobalScope,
    ): () -> Deferred<Attempt<ActionChallengeResult>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getActionChallengeResponse")
            val listener = activated.retryPolicy("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                loadWithRetry(fetch, action, params, listener)
            }
        }
    }

    /**
     * Unlike the other factories, params here is non-null, matching fastCheckLoad; the result is
     * an Attempt of a plain String.
     */
    fun fastCheck(
        activated: ApiClient,
        params: List<RequestParam>,
    ): () -> Deferred<Attempt<String>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "getFastCheckData")
            val listener = activated.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                fastCheckLoad(fetch, params, listener)
            }
        }
    }

    /**
     * The endpoint is resolved under the name requestWalletPushTokenization, and the loader is
     * pushTokenLoad.
     */
    fun pushToken(
        activated: ApiClient,
        id: String,
        params: List<RequestParam>?,
    ): () -> Deferred<Attempt<PushTokenResult>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "requestWalletPushTokenization")
            val listener = activated.retryPolicy("setup")
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                pushTokenLoad(fetch, id, params, listener)
            }
        }
    }

    /**
     * As with poiList, the scope is required; the items list is captured when the factory is built
     * and passed to each request it creates.
     */
    fun communitySync(
        activated: ApiClient,
        items: List<CommunityEntry>,
        scope: CoroutineScope,
    ): () -> Deferred<Attempt<List<CommunityItem>>> {
        return {
            val fetch = activated.endpoint(ApiService::class, "communitySync")
            val listener = activated.retryPolicy("setup")
            scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                communitySyncLoad(fetch, items, listener)
            }
        }
    }

}
