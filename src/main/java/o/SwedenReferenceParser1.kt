/*
 * Sends JSON-RPC style requests over HTTP and parses the replies for four remote operations:
 * storing HMAC secrets, authenticating with a key, fetching a challenge and validating a one-time
 * password. Each public call streams a request body in a fixed order: writeEnvelope opens the
 * envelope, then headers, method and params are written, and writeFooter closes it. Three of the
 * calls route part of that body through a digest or MAC, and the listener's signature over it is
 * added as a footer. The reply is read token by token: the version is checked, an error object
 * becomes an ApiException, returned headers are merged into the outgoing header map, and an
 * optional result object is bound to a resolved or default-constructed instance. The listener is
 * told when each call begins and, once parsing starts, how it ends.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.crypto.Mac
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds the transport, request builder, resolver and listener used by every call. Headers and
 * footers live on the instance and are shared across calls, so a value set by one call is seen by
 * the next.
 */
open class SwedenReferenceParser1 constructor(
    @JvmField var transport: HttpTransport,
    @JvmField var resolver: TypeResolver?,
    @JvmField var requestFactory: RequestFactory,
    private val monitor: CallListener) : SwedenGiroNumberParserTemplate {

    /**
     * One factory creates both the request generator and the response parser for every call.
     */
    private val jsonFactory = JsonFactory()
    /**
     * Outgoing headers. readHeaders writes server-returned headers into this same map, so they are
     * sent again on later requests.
     */
    private val headers = mutableMapOf<String, String>()
    /**
     * Footers are written after params. Nothing in this class removes entries, so a "mac" or
     * "shmac" set by one call stays in the map and is written by later calls, including
     * validateOTP, until it is overwritten.
     */
    @JvmField var footers: MutableMap<String, String> = mutableMapOf()
    /**
     * Pinned to UTC so formatted timestamps don't depend on the device's time zone; the pattern
     * keeps minutes but drops seconds.
     */
    @JvmField var dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Callers go through headers() rather than the field, so a subclass overriding it changes the
     * map that every setter, getter and request uses.
     */
    override fun headers(): MutableMap<String, String> {
        return this.headers
    }

    override fun setHeader(name: String, value: String) {
        headers()[name] = value
    }

    override fun getHeader(name: String): String? {
        return headers()[name]
    }

    override fun setFooter(name: String, value: String) {
        footers[name] = value
    }

    /**
     * Must be the last write. It closes the envelope object that writeEnvelope opened and then
     * closes the generator, which with Jackson's default settings also closes the underlying
     * stream. Footers are emitted only when the map has entries, while "id" is always written as
     * 0.
     */
    fun writeFooter(generator: JsonGenerator) {
        if (!footers.isEmpty()) {
            generator.writeFieldName("footers")
            // The String overload only attaches a current value to the new object; the field name
            // was already written on the previous line.
            generator.writeStartObject("footers")
            for (footer in footers) {
                generator.writeStringField(footer.key, footer.value)
            }
            generator.writeEndObject()
        }
        generator.writeNumberField("id", 0L)

        generator.writeEndObject()
        generator.close()
    }


    /**
     * Called with the parser on the "headers" field name; it stops at the first END_OBJECT. Each
     * entry is visited twice, once at its name token and once at its value token. Because getText
     * at the value token returns the value, that text replaces what the name token stored.
     */
    private fun readHeaders(parser: JsonParser) {
        do {
            var token = parser.nextToken()
            if (token == JsonToken.END_OBJECT) break
            var name = parser.currentName
            var value = parser.getText()
            headers()[name] = value
        } while (true)

    }


    /**
     * Sends keyId and the list of secrets and returns nothing. The reply is only checked for the
     * protocol version, an error object and returned headers.
     */
    final override fun storeHMAC(keyId: String, secrets: List<SwedenReferenceParserResult1>) {
        monitor.begin(this, "storeHMAC")
        val writer = try {
            val requestBody = StreamingBody(
                { outputStream ->
                    // Only the "headers" field name, the headers, the method and the params go into the digest
                    val digest = hiddenDigest()
                    val hashingOutputStream =  HashingOutputStream(outputStream, digest)
                    // Hashing starts off so the envelope's opening brace and version field reach
                    // the wire without entering the digest.
                    hashingOutputStream.setHashing(false)
                    val generator = jsonFactory.createGenerator(hashingOutputStream, JsonEncoding.UTF8)
                    writeEnvelope("storeHMAC", generator)
                    generator.writeFieldName("headers")
                    // Jackson buffers its output. Flushing before switching hashing on pushes the
                    // envelope and field name through while hashing is still off; without it,
                    // those bytes would be hashed after the toggle.
                    generator.flush()
                    hashingOutputStream.setHashing(true)
                    // The field name was written unhashed, so its quoted text is fed to the digest
                    // by hand. The comma before it went to the stream but never into the digest.
                    hashingOutputStream.updateHash("\"headers\"".toByteArray())
                    writeHeaders(this.headers(), generator)
                    generator.writeStringField("method", "storeHMAC")
                    generator.writeFieldName("params")
                    generator.writeStartObject()
                    generator.writeStringField("keyId", keyId)
                    generator.writeFieldName("secrets")
                    generator.writeStartArray()
                    for (secret in secrets) {
                        writeSecret(secret, generator)
                    }
                    generator.writeEndArray()
                    generator.writeEndObject()
                    // The second flush makes the hashed bytes end at the params closing brace, so
                    // the footer and "id" that follow stay outside the digest.
                    generator.flush()
                    hashingOutputStream.setHashing(false)
                    // The signature covers the digest as it stands here. Writing the footer
                    // afterwards keeps the mac out of the bytes it signs.
                    setFooter("mac", monitor.sign(digest))
                    writeFooter(generator)
                },
                monitor
            )

            // Any failure while building or executing the request is reported as code 1002,
            // distinct from the 1001 used for other request errors.
            val request_1 = try {
                val request = requestFactory.method("POST", requestBody).build()
                val call = RealCall(transport, request, false)
                call.execute()
            } catch (error: Exception) {
                throw RpcException.ApiException(1002, "Response error", error)
            }
            // Only statuses 200 through 299 pass. For example, 204 continues to parsing, while 301
            // or 500 goes to hiddenResponseError.
            if (200 > request_1.code || 299 < request_1.code) {
                throw hiddenResponseError(request_1.code, request_1.message)
            }
            // The body stream is null when the response has no body; either way it becomes the
            // parser's input below.
            request_1.body?.source()?.inputStream()
        } catch (error: Exception) {
            // An ApiException from the inner steps keeps its own code. Any other Exception,
            // including one returned by hiddenResponseError that isn't an ApiException, is wrapped
            // with code 1001.
            throw (error as? RpcException.ApiException)
                ?: RpcException.ApiException(1001, "General request error", error)
        }

        try {
            // The first token read is the reply's opening brace. The loop then walks the top-level
            // fields until the matching END_OBJECT.
            jsonFactory.createParser(writer).use { parser ->
                var token = parser.nextToken()
                do {
                    token = parser.nextToken()
                    if (token == JsonToken.END_OBJECT) break
                    val name = parser.currentName
                    when (name) {
                        "jsonrpc" -> {
                            // The version must match what writeEnvelope sends. For example, a
                            // reply carrying "2.0" fails even on a 2xx status.
                            if (parser.nextTextValue() != "2.1")
                                throw RpcException.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                        }
                        "error" -> {
                            // readError always throws, so an error object ends parsing with an
                            // ApiException carrying the server's code.
                            readError(parser);
                        }
                        "headers" -> {
                            readHeaders(parser);
                        }
                        else -> {
                            // Unknown fields are skipped whole: skipChildren jumps over a nested
                            // object or array, and a scalar value is consumed by this nextToken
                            // alone.
                            token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }

                } while (true)
                // Reached only after the whole reply has been read without an exception.
                monitor.end(this, "storeHMAC", null)
            }
        } catch (error: Exception) {
            // The listener learns of the failure before the same exception is rethrown unchanged.
            monitor.end(this, "storeHMAC", error)
            throw  error
        }
    }

    /**
     * Follows the same request and reply flow as storeHMAC, but params carry a single secret
     * string and the reply must contain a result object holding authId.
     */
    final override fun authenticate(keyId: String, secret: String): SwedenReferenceParser {
        monitor.begin(this, "authenticate")
        val writer = try {
            val requestBody = StreamingBody(
                { outputStream ->
                    // Only the "headers" field name, the headers, the method and the params go into the digest
                    val digest = hiddenDigest()
                    val hashingOutputStream =  HashingOutputStream(outputStream, digest)
                    hashingOutputStream.setHashing(false)
                    val generator = jsonFactory.createGenerator(hashingOutputStream, JsonEncoding.UTF8)
                    writeEnvelope("authenticate", generator)
                    generator.writeFieldName("headers")
                    generator.flush()
                    hashingOutputStream.setHashing(true)
                    hashingOutputStream.updateHash("\"headers\"".toByteArray())
                    writeHeaders(this.headers(), generator)
                    generator.writeStringField("method", "authenticate")
                    generator.writeFieldName("params")
                    generator.writeStartObject()
                    generator.writeStringField("keyId", keyId)
                    // The secret sits inside params, so it is part of the digested bytes that the
                    // mac footer signs.
                    generator.writeFieldName("secret")
                    generator.writeString(secret)
                    generator.writeEndObject()
                    generator.flush()
                    hashingOutputStream.setHashing(false)
                    setFooter("mac", monitor.sign(digest))
                    writeFooter(generator)
                },
                monitor
            )

            val request_1 = try {
                val request = requestFactory.method("POST", requestBody).build()
                val call = RealCall(transport, request, false)
                call.execute()
            } catch (error: Exception) {
                throw RpcException.ApiException(1002, "Response error", error)
            }
            if (200 > request_1.code || 299 < request_1.code) {
                throw hiddenResponseError(request_1.code, request_1.message)
            }
            request_1.body?.source()?.inputStream()
        } catch (error: Exception) {
            throw (error as? RpcException.ApiException)
                ?: RpcException.ApiException(1001, "General request error", error)
        }

        // Stays null unless the reply contains "result". A reply with only a version and headers
        // ends in the "Response is NULL" error below.
        var swedenReferenceParser: SwedenReferenceParser? = null
        try {
            jsonFactory.createParser(writer).use { parser ->
                var token = parser.nextToken()
                do {
                    token = parser.nextToken()
                    if (token == JsonToken.END_OBJECT) break
                    val name = parser.currentName
                    when (name) {
                        "jsonrpc" -> {
                            if (parser.nextTextValue() != "2.1")
                                throw RpcException.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                        }
                        "result" -> {
                            // Moves onto the result object's opening brace; nextFieldName then
                            // reads the object's first field name.
                            token = parser.nextToken()
                            var tName = parser.nextFieldName()
                            // The type tag must be the first field of result. For example,
                            // {"authId":"a","data#type":"x"} is rejected with code 1001 even
                            // though authId is present.
                            if (tName != "data#type")
                                throw RpcException.ApiException(
                                    1001,
                                    "Data type missing"
                                )
                            // The type value is read past and not used; the instance type is fixed
                            // by the class requested from the resolver.
                            parser.nextTextValue()
                            // The resolver may supply the instance. With no resolver, or a null
                            // result from it, a new default-constructed object is used.
                            swedenReferenceParser =  resolver?.get(
                                SwedenReferenceParser::class
                            ) ?: SwedenReferenceParser()

                            // loop over fields
                            do {
                                token = parser.nextToken()
                                if (token == JsonToken.END_OBJECT) break
                                val fName = parser.currentName
                                when (fName) {
                                    "authId" -> {
                                        token = parser.nextToken()
                                        // getText returns the current scalar as text, so a numeric
                                        // authId is stored as its digits.
                                        swedenReferenceParser.authId = parser.getText()
                                    }
                                    else -> {
                                        token = parser.nextToken()
                                        if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                            parser.skipChildren()
                                        }
                                    }
                                }
                            } while (true)
                            // Catches a result object that lacked authId. This RuntimeException is
                            // not an ApiException, and it reaches the catch below like any other
                            // failure.
                            if (swedenReferenceParser.authId == null)  throw RuntimeException("Required response field authId of type AuthenticationResult is missing")
                        }
                        "error" -> {
                            readError(parser);
                        }
                        "headers" -> {
                            readHeaders(parser);
                        }
                        else -> {
                            token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }

                } while (true)
                monitor.end(this, "authenticate", null)
            }
            // Returns the bound result; a reply without a result field raises code 1001 here.
            return swedenReferenceParser ?: throw RpcException.ApiException(1001, "Response is NULL")
        } catch (error : Exception) {
            monitor.end(this, "authenticate", error)
            throw  error
        }
    }

    /**
     * Fetches a challenge with no params. The signed region goes through a Mac instead of a
     * digest, and the signature is stored under the "shmac" footer.
     */
    final override fun getChallenge(): SwedenReferenceParserResult {
        monitor.begin(this, "getChallenge")
        // Of the four calls, only this one also calls mark on the listener before sending.
        monitor.mark(this, "getChallenge")
        val writer = try {
            val requestBody = StreamingBody(
                { outputStream ->
                    // Only the "headers" field name, the headers, the method and the params go into the MAC
                    val mac = hiddenMac()
                    // MacOutputStream plays the same role as HashingOutputStream does above,
                    // feeding the Mac only while hashing is switched on.
                    val hashingOutputStream =  MacOutputStream(outputStream, mac)
                    hashingOutputStream.setHashing(false)
                    val generator = jsonFactory.createGenerator(hashingOutputStream, JsonEncoding.UTF8)
                    writeEnvelope("getChallenge", generator)
                    generator.writeFieldName("headers")
                    generator.flush()
                    hashingOutputStream.setHashing(true)
                    hashingOutputStream.updateHash("\"headers\"".toByteArray())
                    writeHeaders(this.headers(), generator)
                    generator.writeStringField("method", "getChallenge")
                    generator.writeFieldName("params")
                    // params is JSON null, so the signed bytes end with the null after "params".
                    generator.writeNull()
                    generator.flush()
                    hashingOutputStream.setHashing(false)
                    // signMac receives the Mac after the last flush, so the Mac's input ends
                    // exactly where hashing was switched off.
                    setFooter("shmac", monitor.signMac(mac))
                    writeFooter(generator)
                },
                monitor
            )

            val request_1 = try {
                val request = requestFactory.method("POST", requestBody).build()
                val call = RealCall(transport, request, false)
                call.execute()
            } catch (error: Exception) {
                throw RpcException.ApiException(1002, "Response error", error)
            }
            if (200 > request_1.code || 299 < request_1.code) {
                throw hiddenResponseError(request_1.code, request_1.message)
            }
            request_1.body?.source()?.inputStream()
        } catch (error: Exception) {
            throw (error as? RpcException.ApiException)
                ?: RpcException.ApiException(1001, "General request error", error)
        }

        var challengeResponse: SwedenReferenceParserResult? = null
        try {
            jsonFactory.createParser(writer).use { parser ->
                var token = parser.nextToken()
                do {
                    token = parser.nextToken()
                    if (token == JsonToken.END_OBJECT) break
                    val name = parser.currentName
                    when (name) {
                        "jsonrpc" -> {
                            if (parser.nextTextValue() != "2.1")
                                throw RpcException.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                        }
                        "result" -> {
                            token = parser.nextToken()
                            var tName = parser.nextFieldName()
                            if (tName != "data#type")
                                throw RpcException.ApiException(
                                    1001,
                                    "Data type missing"
                                )
                            parser.nextTextValue()
                            challengeResponse = resolver?.get(
                                SwedenReferenceParserResult::class
                            ) ?: SwedenReferenceParserResult()

                            // loop over fields
                            do {
                                token = parser.nextToken()
                                if (token == JsonToken.END_OBJECT) break
                                val fName = parser.currentName
                                when (fName) {
                                    "challenge" -> {
                                        token = parser.nextToken()
                                        challengeResponse.challenge = parser.getText()
                                    }
                                    else -> {
                                        token = parser.nextToken()
                                        if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                            parser.skipChildren()
                                        }
                                    }
                                }
                            } while (true)
                            // The challenge field must be present in result. Otherwise a
                            // RuntimeException goes to the catch below.
                            if (challengeResponse!!.challenge == null)  throw RuntimeException("Required response field challenge of type ChallengeResult is missing")
                        }
                        "error" -> {
                            readError(parser);
                        }
                        "headers" -> {
                            readHeaders(parser);
                        }
                        else -> {
                            token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }

                } while (true)
                monitor.end(this, "getChallenge", null)
            }
            return challengeResponse ?: throw RpcException.ApiException(1001, "Response is NULL")

        } catch (error: Exception) {
            monitor.end(this, "getChallenge", error)
            throw  error
        }

    }

    /**
     * Sends an OTP for a token with no digest or MAC. Only the version, any error and returned
     * headers are read from the reply.
     */
    final override fun validateOTP(tokenId: String, otp: String, slot: String?) {
        monitor.begin(this, "validateOTP")
        val writer = try {
            val requestBody = StreamingBody(
                { outputStream ->
                    val generator = jsonFactory.createGenerator(outputStream, JsonEncoding.UTF8)
                    writeEnvelope("validateOTP", generator)
                    generator.writeFieldName("headers")
                    writeHeaders(this.headers(), generator)
                    generator.writeStringField("method", "validateOTP")
                    generator.writeFieldName("params")
                    generator.writeStartObject()
                    generator.writeStringField("tokenId", tokenId)
                    generator.writeStringField("otp", otp)
                    // slot is left out of params when null, rather than written as JSON null.
                    if (slot != null) {generator.writeStringField("slot", slot)}
                    generator.writeEndObject()
                    // writeFooter still writes any footers left in the map by earlier signed
                    // calls.
                    writeFooter(generator)
                },
                monitor
            )

            val request_1 = try {
                val request = requestFactory.method("POST", requestBody).build()
                val call = RealCall(transport, request, false)
                call.execute()
            } catch (error: Exception) {
                throw RpcException.ApiException(1002, "Response error", error)
            }
            if (200 > request_1.code || 299 < request_1.code) {
                throw hiddenResponseError(request_1.code, request_1.message)
            }
            request_1.body?.source()?.inputStream()
        } catch (error: Exception) {
            throw (error as? RpcException.ApiException)
                ?: RpcException.ApiException(1001, "General request error", error)
        }

        try {
            jsonFactory.createParser(writer).use { parser ->
                var token = parser.nextToken()
                do {
                    token = parser.nextToken()
                    if (token == JsonToken.END_OBJECT) break
                    val name = parser.currentName
                    when (name) {
                        "jsonrpc" -> {
                            if (parser.nextTextValue() != "2.1")
                                throw RpcException.ApiException(
                                    1001,
                                    "Incorrect protocol version"
                                )
                        }
                        "error" -> {
                            readError(parser);
                        }
                        "headers" -> {
                            readHeaders(parser);
                        }
                        else -> {
                            token = parser.nextToken()
                            if (token == JsonToken.START_ARRAY || token == JsonToken.START_OBJECT) {
                                parser.skipChildren()
                            }
                        }
                    }

                } while (true)
                monitor.end(this, "validateOTP", null)
            }
        } catch (error: Exception) {
            monitor.end(this, "validateOTP", error)
            throw  error
        }
    }

    // Digest factory reached through the hidden-access table, resolved and cached on first use
    private fun hiddenDigest(): MessageDigest {
        // The reflective Method is resolved once and kept in HiddenAccess.cache under a fixed key,
        // so later calls skip the lookup.
        try {
            var method = HiddenAccess.cache.get(-579983438)
            if (method == null) {
                // getMethod finds only public methods. The target is static, which is why invoke
                // below passes null as the receiver.
                method = (HiddenAccess.lookup(0.toChar(), 2361, 40) as Class<*>).getMethod(
                    "write", CallListener::class.java, RpcClient::class.java,
                    HiddenAccess.lookup(33656.toChar(), 3042, 22) as Class<*>, Int::class.java, Any::class.java)
                HiddenAccess.cache.put(-579983438, method)
            }
            // The arguments are passed as given and the result is cast. A different return type
            // would surface as a ClassCastException, which is rethrown as it is.
            return (method as Method).invoke(null, monitor, this, null, 2, null) as MessageDigest
        } catch (error: Throwable) {
            // Reflection wraps the target's exception in an InvocationTargetException; rethrowing
            // the cause lets callers see the original failure. Failures without a cause, such as a
            // failed lookup, are rethrown unchanged.
            throw error.cause ?: error
        }
    }

    // Mac factory reached through the hidden-access table, resolved and cached on first use
    private fun hiddenMac(): Mac {
        try {
            var method = HiddenAccess.cache.get(-709704906)
            if (method == null) {
                method = (HiddenAccess.lookup(0.toChar(), 2361, 40) as Class<*>).getMethod(
                    "RemoteActionCompatParcelizer", CallListener::class.java, RpcClient::class.java,
                    HiddenAccess.lookup(33656.toChar(), 3042, 22) as Class<*>, Int::class.java, Any::class.java)
                HiddenAccess.cache.put(-709704906, method)
            }
            // Uses the same resolution and invocation as hiddenDigest, with a different cache key
            // and target method, and returns a Mac.
            return (method as Method).invoke(null, monitor, this, null, 2, null) as Mac
        } catch (error: Throwable) {
            throw error.cause ?: error
        }
    }

    // Builds the error for a non-2xx response through the hidden-access table
    private fun hiddenResponseError(code: Int, message: String?): Throwable {
        try {
            var constructor = HiddenAccess.cache.get(-1737248729)
            if (constructor == null) {
                // The parameter list, ending in an Int and a DefaultConstructorMarker, has the
                // form Kotlin generates for constructors with default arguments.
                constructor = (HiddenAccess.lookup(38147.toChar(), 2136, 65) as Class<*>).getDeclaredConstructor(
                    Int::class.java, String::class.java, Throwable::class.java, Int::class.java,
                    DefaultConstructorMarker::class.java)
                HiddenAccess.cache.put(-1737248729, constructor)
            }
            // The Throwable is returned rather than thrown, so each caller throws it inside its
            // own request block.
            return (constructor as Constructor<*>).newInstance(code, message, null, 4, null) as Throwable
        } catch (error: Throwable) {
            // Same unwrapping as in hiddenDigest: an InvocationTargetException from newInstance is
            // replaced by its cause.
            throw error.cause ?: error
        }
    }

    companion object {

        /**
         * Opens the top-level object and writes the version. The object stays open for headers,
         * method and params and is closed by writeFooter. The method argument is not written here.
         */
        @JvmStatic
        fun writeEnvelope(method: String, generator: JsonGenerator) {
            generator.writeStartObject()
            generator.writeStringField("jsonrpc", "2.1")
        }


        /**
         * Writes only the object, so the caller must write the "headers" field name first. With an
         * empty map nothing at all is written.
         */
        @JvmStatic
        fun writeHeaders(headers: Map<String, String>, generator: JsonGenerator) {
            if (!headers.isEmpty()) {
                // As in writeFooter, the String argument sets the generator's current value and
                // writes no name.
                generator.writeStartObject("headers")
                for (header in headers) {
                    generator.writeStringField(header.key, header.value)
                }
                generator.writeEndObject()
            }
        }

        /**
         * Reads the error object that follows an "error" field name and always throws. The code
         * defaults to 1000 when it is absent or not an integer.
         */
        @JvmStatic
        private fun readError(parser: JsonParser) {
            var token: JsonToken?
            var code: Int? = null
            var message: String? = null
            var name: String?
            parser.nextToken(); //START OBJECT
            do {
                token = parser.nextToken()
                if (token == JsonToken.END_OBJECT) break
                name = parser.currentName
                if (name == "code") {
                    parser.nextToken()
                    // A code given as a string or a float is ignored and the default applies; for
                    // example, "code":"42" yields 1000.
                    if (parser.currentToken == JsonToken.VALUE_NUMBER_INT) code = parser.intValue
                    continue
                }
                if (name == "message") {
                    // nextTextValue returns null for a non-string value, in which case the message
                    // is null.
                    message = parser.nextTextValue()
                    continue
                }
            } while (true)
            // For example, {"code":-32000,"message":"Denied"} throws ApiException(-32000,
            // "Denied"), and {"message":"Denied"} throws ApiException(1000, "Denied").
            throw RpcException.ApiException((code ?: 1000), message)
        }

        /**
         * Writes one secret as an object whose first field is "data#type", the same first-field
         * form the reply parser requires of result objects.
         */
        @JvmStatic
        fun writeSecret(result: SwedenReferenceParserResult1, generator: JsonGenerator) {

            generator.writeStartObject()
            generator.writeStringField("data#type", result.type)
            generator.writeStringField("keyName", result.keyName)
            generator.writeStringField("secret", result.secret)
            generator.writeEndObject()
        }
    }

}
