package o

/**
 * An HTTP request: a url, a method, its headers and, for POST, a body.
 */
class setExtractDateOfIssuance(
    val url: String,
    val method: String,
    val headers: List<Pair<String, String>>,
    val body: ByteArray?
) {
    /** Builds a request; a GET unless write(method, body) says otherwise. */
    class RemoteActionCompatParcelizer() {
        private var url: String? = null
        private var method = "GET"
        private var body: ByteArray? = null

        @JvmField
        val MediaBrowserCompatCustomActionResultReceiver = HeaderList()

        /** A builder holding a copy of the request: its url, method, body and headers. */
        constructor(request: setExtractDateOfIssuance) : this() {
            url = request.url
            method = request.method
            body = request.body
            request.headers.forEach { (name, value) -> MediaBrowserCompatCustomActionResultReceiver.write(name, value) }
        }

        fun read(url: String): RemoteActionCompatParcelizer = apply { this.url = url }

        fun write(method: String, body: ByteArray?): RemoteActionCompatParcelizer = apply {
            this.method = method
            this.body = body
        }

        fun read(): setExtractDateOfIssuance =
            setExtractDateOfIssuance(checkNotNull(url) { "url == null" }, method, MediaBrowserCompatCustomActionResultReceiver.toList(), body)
    }

    /** Headers in the order they were added; a name may repeat. */
    class HeaderList {
        private val headers = mutableListOf<Pair<String, String>>()

        fun write(name: String, value: String): HeaderList = apply { headers.add(name to value) }

        /** Adds a header, as [write]. */
        fun RemoteActionCompatParcelizer(name: String, value: String): HeaderList = write(name, value)

        fun toList(): List<Pair<String, String>> = headers.toList()
    }
}
