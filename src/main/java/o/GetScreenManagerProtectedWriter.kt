/*
 * Writes a "getScreenManagerProtected" JSON request and signs its headers, method and params with
 * a MAC. The encoded MAC is stored as the "hmac" signature on the RpcClient. A static method
 * invoked reflectively with the client's MacSigner and the client as MacKeySource builds the Mac.
 * The generator writes into a SigningOutputStream whose MAC updating is toggled around flushes, so
 * the opening part from beginRequest and the closing part from endRequest are excluded. The
 * signature is set before endRequest so the closing part is written after it exists.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac

internal class GetScreenManagerProtectedWriter(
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
            // The reflected method receives, in order, the signer, the key source, a null, the int
            // 2 and a null.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = signatureContext
            args[0] = keyHolder
            var method = ClassResolver.methodCache.get(-294366573)
            if (method == null) {
                method = (ClassResolver.resolveClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                        2361 - Color.argb(0, 0, 0, 0), 40 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                        .getMethod("IconCompatParcelizer", MacSigner::class.java, MacKeySource::class.java,
                                ClassResolver.resolveClass((33656 - View.getDefaultSize(0, 0)).toChar(),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 3042,
                                        22 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>,
                                Int::class.javaPrimitiveType, Any::class.java)
                ClassResolver.methodCache.put(-294366573, method)
            }
            (method as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // Invoke wraps errors from the target method in InvocationTargetException; the cause
            // is rethrown so callers see the original exception, and other failures propagate
            // unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val signingStream = SigningOutputStream(os, mac)
        // MAC updating is off while beginRequest writes the opening part.
        signingStream.setAddingToMac(false)
        val g = serializer.jsonFactory().createGenerator(signingStream as OutputStream, JsonEncoding.UTF8)
        serializer.beginRequest("getScreenManagerProtected", g)
        g.writeFieldName("headers")
        // The flush forces buffered bytes, including the field name, through the stream before
        // updating is turned on, keeping them out of the MAC.
        g.flush()
        // The quoted field name is added to the MAC by hand, so the signed input begins with
        // exactly "headers" in quotes, whatever separator came before it in the output.
        signingStream.setAddingToMac(true)
        (signingStream as MacUpdatable).addToMac(("\"headers\"").toByteArray())
        serializer.writeHeaders(serializer.headers(), g)
        g.writeStringField("method", "getScreenManagerProtected")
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
        // Flushing before updating is turned off makes every params byte pass through the stream
        // while it is still being signed.
        g.flush()
        signingStream.setAddingToMac(false)
        // The encoded MAC is recorded under "hmac" before endRequest finishes the request.
        serializer.setSignature("hmac", serializer.macSigner().encode(mac))
        serializer.endRequest(g)
    }
}
