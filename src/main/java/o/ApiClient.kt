package o

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import kotlin.reflect.KClass

/**
 * The back end's JSON-RPC 2.1 client: it writes a request through the RpcClient envelope, posts it
 * to the back end's address (serverUrl, the setting that points the app at its back end) and reads
 * the answer ("jsonrpc", "headers", "result" or "error"). Loaders look up the service per call name
 * with endpoint and their retry policy with retryPolicy; login calls go through call(method, data).
 */
open class ApiClient @JvmOverloads constructor(
    private val baseUrl: String,
    private val retryPolicies: Map<String, RetryPolicy> = emptyMap(),
) : app.RpcSender() {

    /**
     * The service that serves the named call. Every call of ApiService goes through this client.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> endpoint(service: KClass<T>, method: String): T {
        if (service != ApiService::class) {
            throw IllegalArgumentException("No endpoint " + method + " in " + service.qualifiedName)
        }
        return RpcApiService(this) as T
    }

    /**
     * The named policy; an unknown name never retries, so the first outcome is the answer.
     */
    fun retryPolicy(name: String): RetryPolicy = retryPolicies[name] ?: RetryPolicy { false }

    /**
     * Posts one call whose params hold data (one object per map) and returns its "result", which
     * must be there.
     */
    @Throws(ApiException::class)
    open fun call(method: String, data: List<Map<String, Any?>>): JsonNode =
        call(method) { generator ->
            generator.codec = mapper
            generator.writeObject(mapOf("data" to data))
        } ?: throw ApiException(GENERAL_ERROR, "Response is NULL")

    /**
     * Posts one call whose params writeParams writes, and returns its "result" as post does.
     */
    fun call(method: String, writeParams: (JsonGenerator) -> Unit): JsonNode? = post { stream ->
        val generator = jsonFactory().createGenerator(stream, JsonEncoding.UTF8)
        beginRequest(method, generator)
        generator.writeFieldName("headers")
        writeHeaders(headers(), generator)
        generator.writeStringField("method", method)
        generator.writeFieldName("params")
        writeParams(generator)
        endRequest(generator)
    }

    /**
     * Posts the request that writer writes and returns its "result" (null when the answer has
     * none). No answer is ApiException TIMEOUT or NETWORK_ERROR, a status outside 200..299 is ApiException with
     * that status, an "error" member is ApiException with its code (1000 when it has none) and
     * message. An answer that is not JSON throws the parser's exception.
     */
    fun post(writer: (OutputStream) -> Unit): JsonNode? {
        val bytes = ByteArrayOutputStream().also(writer).toByteArray()

        val connection: HttpURLConnection
        val status: Int
        try {
            connection = URL(baseUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setFixedLengthStreamingMode(bytes.size)
            connection.outputStream.use { it.write(bytes) }
            status = connection.responseCode
        } catch (e: SocketTimeoutException) {
            throw ApiException(TIMEOUT, e.message, e)
        } catch (e: IOException) {
            throw ApiException(NETWORK_ERROR, e.message, e)
        }
        val answer: JsonNode = try {
            if (status < 200 || status > 299) {
                throw ApiException(status, "HTTP $status")
            }
            connection.inputStream.use { mapper.readTree(it) }
        } catch (e: SocketTimeoutException) {
            throw ApiException(TIMEOUT, e.message, e)
        } finally {
            connection.disconnect()
        }
        if (!answer.isObject) {
            throw ApiException(GENERAL_ERROR, "Response is not an object")
        }
        if (answer.path("jsonrpc").asText() != "2.1") {
            throw ApiException(GENERAL_ERROR, "Incorrect protocol version")
        }
        // Headers the back end sends replace the ones kept here and go out with the next call.
        answer.get("headers")?.fields()?.forEach { (name, value) -> headers()[name] = value.asText() }
        answer.get("error")?.takeUnless { it.isNull }?.let { error ->
            val code = error.get("code")
            throw ApiException(if (code != null && code.isInt) code.intValue() else 1000, error.path("message").textValue())
        }
        return answer.get("result")
    }

    /**
     * A call that failed: code is the HTTP status, the back end's error code, or one of the
     * client's (TIMEOUT, NETWORK_ERROR, GENERAL_ERROR).
     */
    open class ApiException @JvmOverloads constructor(
        val code: Int,
        message: String?,
        cause: Throwable? = null,
    ) : Exception(message, cause)

    companion object {
        const val TIMEOUT = 1003
        const val NETWORK_ERROR = 1004
        const val GENERAL_ERROR = 1001
        private const val TIMEOUT_MS = 60_000

        /**
         * Reads every action, however deep it stands (a screen's back action, an action's success
         * action), into the class its "data#type" names: the action bases fields are typed with.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        val mapper: ObjectMapper = ObjectMapper().registerModule(SimpleModule().apply {
            listOf(app.Action::class.java, shouldAllowAlphaCharacters::class.java, VectorConfig::class.java)
                .forEach { addDeserializer(it as Class<app.Action>, adaptive.AEActionDeserializer()) }
        })

        /**
         * Where the back end answers: the replacement server in stubs/backend on this machine
         * unless the app's settings point elsewhere.
         */
        @JvmStatic
        @Volatile
        var serverUrl: String = "http://127.0.0.1:8080/api"
    }
}
