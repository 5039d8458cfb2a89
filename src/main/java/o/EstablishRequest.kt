/*
 * Builds an establish JSON-RPC call that carries keyId and sessionKey and signs it with a MAC over
 * the bytes written in the middle of the message. A MessageDigest comes from a method resolved by
 * reflection. Output passes through a HashingStream whose hashing is switched on after the opening
 * fields and off again after params. The digest is then turned into a mac value through the secret
 * key, added as a field, and the client's send finishes the message.
 */
package o

import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import java.security.MessageDigest

internal class EstablishRequest(private val result: RpcClient, private val keyId: String, private val sessionKey: String) : (OutputStream) -> Unit {
    override fun invoke(stream: OutputStream) {
        val secretKey = result.secretKey
        val messageDigest: MessageDigest
        // The MAC digest is created by a reflectively resolved method, cached by id
        try {
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = result
            args[0] = secretKey
            // The Method is resolved once and then reused from ReflectionHelper.methodCache under
            // this fixed key.
            var method: Any? = ReflectionHelper.methodCache.get(-579983438)
            if (method == null) {
                method = (ReflectionHelper.resolveClass((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        AndroidCharacter.getMirror('0').code + 2313,
                        40 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>)
                        .getMethod("write", SecretKey::class.java, BaseRpcClient::class.java,
                                ReflectionHelper.resolveClass((ExpandableListView.getPackedPositionType(0L) + 33656).toChar(),
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 3042,
                                        21 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>,
                                Int::class.javaPrimitiveType, Any::class.java)
                ReflectionHelper.methodCache.put(-579983438, method)
            }
            messageDigest = (method as Method).invoke(null, *args) as MessageDigest
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val hashingStream = HashingStream(stream, messageDigest)
        // Hashing starts off, so the opening brace and jsonrpc field stay out of the digest.
        hashingStream.setEnabled(false)
        val jsonGenerator = result.jsonFactory.createGenerator(hashingStream, JsonEncoding.UTF8)
        jsonGenerator.writeStartObject()
        jsonGenerator.writeStringField("jsonrpc", "2.1")
        jsonGenerator.writeFieldName("headers")
        // Flushing here pushes the buffered bytes through while hashing is still off. Without it,
        // those bytes would be hashed later.
        jsonGenerator.flush()
        hashingStream.setEnabled(true)
        // The field name was already written while hashing was off, so it is fed to the digest separately
        val headerName = "\"headers\"".toByteArray(Charsets.UTF_8)
        hashingStream.updateDigest(headerName)
        result.writeHeaders(result.headers(), jsonGenerator)
        jsonGenerator.writeStringField("method", "establish")
        jsonGenerator.writeFieldName("params")
        jsonGenerator.writeStartObject()
        jsonGenerator.writeStringField("keyId", keyId)
        jsonGenerator.writeStringField("sessionKey", sessionKey)
        jsonGenerator.writeEndObject()
        // This flush sends every params byte through while hashing is on, before hashing is
        // disabled.
        jsonGenerator.flush()
        hashingStream.setEnabled(false)
        // mac is added after hashing stops, so its own bytes are not part of the digest.
        result.addField("mac", result.secretKey.toMacValue(messageDigest))
        result.send(jsonGenerator)
    }
}
