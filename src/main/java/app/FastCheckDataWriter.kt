/*
 * Writes a getFastCheckData request and signs part of it with an HMAC, which is then set as the
 * "hmac" header. Output passes through MacOutputStream, and the MAC is switched on only from the
 * "headers" key through the end of params. The Mac itself comes from a static method found by
 * reflection. That method is cached in ReflectionTable.methodCache, so the lookup runs once per
 * key.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac
import android.graphics.ImageFormat
import android.view.View
import android.view.ViewConfiguration

internal class FastCheckDataWriter(private val sieve: ApiClient, private val parsers: List<RequestData>) : (OutputStream) -> Unit {

    override fun invoke(stream: OutputStream) {
        val hmacSecret = sieve.hmacSecret()
        // The Mac is created through a reflectively resolved method that is cached by key.
        val mac: Mac = try {
            // Arguments are placed in the order of the resolved method's parameters: secret, key
            // provider, the resolved class slot, the int, then Any.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = sieve as KeyProvider
            args[0] = hmacSecret
            var method = ReflectionTable.methodCache[-294366573]
            // Only the first call resolves the method and stores it under the key; later calls
            // reuse the cached Method.
            if (method == null) {
                method = (ReflectionTable.resolveClass(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 2362,
                    40 - View.resolveSizeAndState(0, 0, 0)
                ) as Class<*>)
                    .getMethod(
                        "IconCompatParcelizer", HmacSecret::class.java, KeyProvider::class.java,
                        ReflectionTable.resolveClass(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 33656).toChar(),
                            3042 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                        ) as Class<*>,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                ReflectionTable.methodCache.put(-294366573, method)
            }
            (method as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so the underlying cause
            // is rethrown when present.
            throw e.cause ?: e
        }
        val hmacOut = MacOutputStream(stream, mac)
        // MAC starts off so the request opening is not hashed.
        hmacOut.setMacEnabled(false)
        val jsonStream = sieve
            .jsonFactory()
            .createGenerator(hmacOut, JsonEncoding.UTF8)

        with(sieve) {
            writeRequestStart("getFastCheckData", jsonStream)
            jsonStream.writeFieldName("headers")
            // Flushing pushes the generator's buffered bytes out while the MAC is still off.
            // Without it they would reach hmacOut after hashing starts.
            jsonStream.flush()
            // The MAC covers the JSON from the "headers" key through the end of "params".
            hmacOut.setMacEnabled(true)
            // The key was written while hashing was off, so its quoted text is added to the MAC by
            // hand.
            hmacOut.updateMac("\"headers\"".toByteArray())
            writeHeaders(headers(), jsonStream)
            jsonStream.writeStringField("method", "getFastCheckData")
            jsonStream.writeFieldName("params")

            jsonStream.writeStartObject()
            jsonStream.writeFieldName("data")
            jsonStream.writeStartArray()
            for (v in parsers) {
                writeDataItem(v, jsonStream)
            }
            jsonStream.writeEndArray()
            jsonStream.writeEndObject()

            // Flush before turning the MAC off so every params byte is included.
            jsonStream.flush()
            hmacOut.setMacEnabled(false)

            // The header is set only once the body is hashed, and before writeRequestEnd runs.
            setHeader("hmac", sieve.hmacSecret().sign(mac))
            writeRequestEnd(jsonStream)
        }
    }
}
