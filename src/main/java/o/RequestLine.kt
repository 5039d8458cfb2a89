package o

import java.net.Proxy

/** Builds HTTP/1.1 request lines. */
object RequestLine {
  /**
   * Returns the request status line, like "GET / HTTP/1.1".
   */
  @JvmStatic
  fun format(
    request: HttpRequest,
    proxyType: Proxy.Type
  ) = buildString {
    append(request.method)
    append(' ')

    // Only a plain HTTP proxy with a non-opaque URI gets the full URI; otherwise just path and
    // query, e.g. "/a?b=1".
    if (request.uri.opaque || proxyType != Proxy.Type.HTTP) {
      append(formatUrl(request.uri))
    } else {
      append(request.uri)
    }

    append(" HTTP/1.1")
  }

  @JvmStatic
  fun formatUrl(url: RequestUrl): String {
    val path = url.path()
    val query = url.query()
    return if (query != null) "$path?$query" else path
  }
}
