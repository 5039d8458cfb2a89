/*
 * Serializes a "getAction" JSON request, computes a MAC over the middle of its bytes, and stores
 * the encoded MAC as the "shmac" signature before the request is closed. The Mac comes from a
 * static method invoked reflectively with the client's MacSigner and the client itself as
 * MacKeySource. The generator writes through a SigningOutputStream, and writeTo switches MAC
 * updating off, on and off again around flushes. The opening part from beginRequest is written
 * with updating off, and the signature is stored before endRequest runs.
 */
package o

import android.graphics.ImageFormat
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac

internal class GetActionWriter(
        private val serializer: RpcClient,
        private val tag: String,
        private val items: List<RequestDataItem>?
) : (OutputStream) -> Unit {

    override fun invoke(outputStream: OutputStream) {
        writeTo(outputStream)
    }

    fun writeTo(os: OutputStream) {
        val keyHolder = serializer.macSigner()
        val signatureContext = (serializer as MacKeySource)
        // The MAC comes from a method resolved at runtime; the method is cached after the first lookup.
        val mac = try {
            // The reflected method takes five positional arguments: the signer, the key source, a
            // null, the int 2 and a null.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = signatureContext
            args[0] = keyHolder
            var method = ClassResolver.methodCache.get(-709704906)
            if (method == null) {
                method = (ClassResolver.resolveClass((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        KeyEvent.normalizeMetaState(0) + 2361, ImageFormat.getBitsPerPixel(0) + 41) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer", MacSigner::class.java, MacKeySource::class.java,
                                ClassResolver.resolveClass((33656 - KeyEvent.keyCodeFromString("")).toChar(),
                                        (ViewConfiguration.getTapTimeout() shr 16) + 3042,
                                        ImageFormat.getBitsPerPixel(0) + 23) as Class<*>,
                                Int::class.javaPrimitiveType, Any::class.java)
                ClassResolver.methodCache.put(-709704906, method)
            }
            (method as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // Reflection wraps exceptions from the invoked method in InvocationTargetException, so
            // the real cause is rethrown; errors with no cause, such as a failed lookup, propagate
            // unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val signingStream = SigningOutputStream(os, mac)
        signingStream.setAddingToMac(false)
        val g = serializer.jsonFactory().createGenerator(signingStream as OutputStream, JsonEncoding.UTF8)
        serializer.beginRequest("getAction", g)
        g.writeFieldName("headers")
        // Flushing pushes the generator's buffered output through the stream while updating is
        // still off, so the opening part and the field name stay out of the MAC.
        g.flush()
        // The quoted field name was written while updating was off, so it is added by hand; the
        // MAC input then starts with exactly "headers" in quotes, whatever separator the generator
        // wrote before it.
        signingStream.setAddingToMac(true)
        (signingStream as MacUpdatable).addToMac(("\"headers\"").toByteArray())
        serializer.writeHeaders(serializer.headers(), g)
        g.writeStringField("method", "getAction")
        g.writeFieldName("params")
        g.writeStartObject()
        g.writeStringField("tag", tag)
        if (items != null) {
            g.writeFieldName("data")
            g.writeStartArray()
            for (data in items) {
                serializer.writeDataItem(data, g)
            }
            g.writeEndArray()
        }
        g.writeEndObject()
        // Without this flush, buffered params bytes would reach the stream after updating is
        // switched off and be left out of the MAC.
        g.flush()
        signingStream.setAddingToMac(false)
        // The MAC is encoded and stored under "shmac" before endRequest writes the closing part of
        // the request.
        serializer.setSignature("shmac", serializer.macSigner().encode(mac))
        serializer.endRequest(g)
    }
}
