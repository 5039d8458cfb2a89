/*
 * Associates each header constant with the exact HTTP header name string.
 */
package app

enum class HttpHeader(val headerName: String) {
    UserAgent("User-Agent")
}
