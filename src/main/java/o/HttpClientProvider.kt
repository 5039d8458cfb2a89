package o

/**
 * The HTTP client that documents are downloaded with: one client, shared, with its timeouts.
 */
object HttpClientProvider {
    private val client = Client(connectTimeoutMs = 30_000, readTimeoutMs = 60_000)

    @JvmStatic
    fun getClient(): Client = client

    class Client(val connectTimeoutMs: Int, val readTimeoutMs: Int)
}
