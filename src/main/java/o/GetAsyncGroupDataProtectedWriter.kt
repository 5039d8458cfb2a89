/*
 * Writes a "getAsyncGroupDataProtected" JSON request whose headers, method and params are covered
 * by a MAC, and stores the encoded MAC on the RpcClient as the "hmac" signature. The Mac comes
 * from a reflectively invoked static method given the client's MacSigner and the client itself as
 * MacKeySource. Output flows from the Jackson generator through a SigningOutputStream. Flushes
 * around each switch of MAC updating fix exactly which bytes are signed, and the signature has to
 * be set before endRequest runs.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac

internal class GetAsyncGroupDataProtectedWriter(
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
            // Positional arguments for the reflected static method: the signer, the key source, a
            // null, the int 2 and a null.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = signatureContext
            args[0] = keyHolder
            var method = ClassResolver.methodCache.get(-294366573)
            if (method == null) {
                method = (ClassResolver.resolveClass(Gravity.getAbsoluteGravity(0, 0).toChar(),
                        TextUtils.lastIndexOf("", '0') + 2362,
                        40 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>)
                        .getMethod("IconCompatParcelizer", MacSigner::class.java, MacKeySource::class.java,
                                ClassResolver.resolveClass((-16743560 - Color.rgb(0, 0, 0)).toChar(),
                                        Gravity.getAbsoluteGravity(0, 0) + 3042,
                                        -16777194 - Color.rgb(0, 0, 0)) as Class<*>,
                                Int::class.javaPrimitiveType, Any::class.java)
                ClassResolver.methodCache.put(-294366573, method)
            }
            (method as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // Exceptions thrown inside the invoked method arrive wrapped in
            // InvocationTargetException; rethrowing the cause surfaces the original error, while
            // causeless failures are rethrown as caught.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val signingStream = SigningOutputStream(os, mac)
        // Updating starts off so the bytes written by beginRequest are not fed to the MAC.
        signingStream.setAddingToMac(false)
        val g = serializer.jsonFactory().createGenerator(signingStream as OutputStream, JsonEncoding.UTF8)
        serializer.beginRequest("getAsyncGroupDataProtected", g)
        g.writeFieldName("headers")
        // Flushing before updating is switched on makes sure the buffered opening part and field
        // name pass through the stream while they are still excluded.
        g.flush()
        // The field name went out unsigned, so its quoted bytes are fed to the MAC directly, which
        // keeps any preceding separator out of the signed input.
        signingStream.setAddingToMac(true)
        (signingStream as MacUpdatable).addToMac(("\"headers\"").toByteArray())
        serializer.writeHeaders(serializer.headers(), g)
        g.writeStringField("method", "getAsyncGroupDataProtected")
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
        // This flush sends the remaining params bytes through while updating is on; skipping it
        // would leave them out of the MAC.
        g.flush()
        signingStream.setAddingToMac(false)
        // The signature is stored under "hmac" before endRequest writes the closing part.
        serializer.setSignature("hmac", serializer.macSigner().encode(mac))
        serializer.endRequest(g)
    }
}
