package o

import java.net.URI

/*
 * Stand-in for the embedded HTTP client's request and URL types (the OkHttp internals the app
 * carries under other names; that client is not on the build's class path), under the names that
 * o.RequestLine, o.HttpStreamCodec and o.ProxyRouteSelector use. Called members only.
 */

/** A request: its method and the URL it goes to. */
class HttpRequest(@JvmField val method: String, @JvmField val uri: RequestUrl)

/** A request URL over java.net.URI: its encoded path and query, and whether it is opaque. */
class RequestUrl(private val value: URI) {
    val opaque: Boolean
        get() = value.isOpaque

    /** The encoded path; "/" when the URL names none. */
    fun path(): String = value.rawPath?.takeIf { it.isNotEmpty() } ?: "/"

    /** The encoded query, or null when the URL has none. */
    fun query(): String? = value.rawQuery

    /** The URL as a java.net.URI. */
    fun toUri(): URI = value

    override fun toString(): String = value.toString()
}
