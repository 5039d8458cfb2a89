package o

import android.content.Context
import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import hr.telleza.android.jimba.mUCI.sme.rs.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import kotlin.reflect.KClass

/**
 * The back end's JSON-RPC 2.1 client: it writes a request through the RpcClient envelope, posts it
 * to the back end's address and reads the answer ("jsonrpc", "headers", "result" or "error").
 * Loaders look up the service per call name with endpoint and their retry policy with retryPolicy.
 */
open class ApiClient @JvmOverloads constructor(
    private val url: String,
    private val retryPolicies: Map<String, RetryPolicy> = emptyMap(),
) : RpcClient() {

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
     * Posts one call and returns its "result" (null when the answer has none). A failed exchange is
     * ApiException NETWORK_ERROR (TIMEOUT when it timed out), a status outside 200..299 is ApiException with that status, an "error"
     * member is ApiException with its code (1000 when it has none) and message. An answer that is
     * not JSON throws the parser's exception.
     */
    fun call(method: String, writeParams: (JsonGenerator) -> Unit): JsonNode? {
        val body = ByteArrayOutputStream()
        val generator = jsonFactory().createGenerator(body, JsonEncoding.UTF8)
        beginRequest(method, generator)
        generator.writeFieldName("headers")
        writeHeaders(headers(), generator)
        generator.writeStringField("method", method)
        generator.writeFieldName("params")
        writeParams(generator)
        endRequest(generator)
        val bytes = body.toByteArray()

        val connection: HttpURLConnection
        val status: Int
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setFixedLengthStreamingMode(bytes.size)
            connection.outputStream.use { it.write(bytes) }
            status = connection.responseCode
        } catch (e: SocketTimeoutException) {
            throw ApiException(TIMEOUT, "Timeout", e)
        } catch (e: IOException) {
            throw ApiException(NETWORK_ERROR, "Response error", e)
        }
        val answer: JsonNode = try {
            if (status < 200 || status > 299) {
                throw ApiException(status, connection.responseMessage)
            }
            connection.inputStream.use { MAPPER.readTree(it) }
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
        answer.get("error")?.let { error ->
            val code = error.get("code")
            throw ApiException(if (code != null && code.isInt) code.intValue() else 1000, error.path("message").textValue())
        }
        return answer.get("result")
    }

    /**
     * A call that failed: code is the HTTP status, the back end's error code, or 1001 (general
     * request error) / 1002 (no answer) / 1003 (no answer in time).
     */
    open class ApiException @JvmOverloads constructor(
        @JvmField val code: Int,
        message: String?,
        cause: Throwable? = null,
    ) : Exception(message, cause)

    companion object {
        const val GENERAL_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val TIMEOUT = 1003

        @JvmField
        val MAPPER: ObjectMapper = ObjectMapper()

        /**
         * The client for the back end that the setting backend_url names.
         */
        @JvmStatic
        fun from(context: Context): ApiClient = ApiClient(context.getString(R.string.backend_url))
    }
}
