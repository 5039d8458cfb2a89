/*
 * Streams a silentActionProtected request as UTF-8 JSON, signed like the shmac writers but through
 * the IconCompatParcelizer factory method, which is cached under its own methodCache key. The Mac
 * covers the headers, method and params, and its encoded result is recorded under the signature
 * name hmac rather than shmac.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac

/**
 * Only tag and an optional data array go into params; null data omits the key, and an empty list
 * writes an empty array.
 */
class SilentActionProtectedWriter(
  private val parser: RpcClient,
  private val tag: String,
  private val data: List<RequestDataItem>?
): (OutputStream) -> Unit {
  override fun invoke(p1: OutputStream) {
    val signer = parser.macSigner()
    val keySource = parser as MacKeySource
    val shmacContext: Mac
    try {
      // Look up the MAC factory method once and cache it.
      var factory = HiddenClassLoader.methodCache.get(-294366573)
      if (factory == null) {
        factory = (HiddenClassLoader.loadClass((ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
          (Process.myPid() shr 22) + 2361, 40 - TextUtils.getOffsetAfter("", 0)) as Class<*>)
          .getMethod("IconCompatParcelizer", MacSigner::class.java, MacKeySource::class.java,
            HiddenClassLoader.loadClass((33656 - Color.argb(0, 0, 0, 0)).toChar(),
              3042 - (Process.myPid() shr 22),
              ExpandableListView.getPackedPositionType(0L) + 22) as Class<*>,
            Int::class.javaPrimitiveType, Any::class.java)
        HiddenClassLoader.methodCache.put(-294366573, factory)
      }
      // The null receiver requires the factory to be static; signer and the client cast to
      // MacKeySource are passed along with null, 2 and null.
      shmacContext = (factory as Method).invoke(null, signer, keySource, null, 2, null) as Mac
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    val out = SigningOutputStream(p1, shmacContext)
    out.setAddingToMac(false)
    val gen = parser.jsonFactory()
      .createGenerator(out, JsonEncoding.UTF8)
    parser.beginRequest("silentActionProtected", gen)
    gen.writeFieldName("headers")
    // Flush before MAC input is switched on, so earlier output stays outside it.
    gen.flush()
    out.setAddingToMac(true)
    (out as MacUpdatable).addToMac(("\"headers\"").toByteArray())
    parser.writeHeaders(parser.headers(), gen)
    gen.writeStringField("method", "silentActionProtected")
    gen.writeFieldName("params")
    gen.writeStartObject()
    gen.writeStringField("tag", tag)
    data?.also {
      gen.writeFieldName("data")
      gen.writeStartArray()
      it.forEach { e -> parser.writeDataItem(e, gen) }
      gen.writeEndArray()
    }
    gen.writeEndObject()
    // This flush must come before MAC input is disabled so that the closing params bytes are
    // included in the hmac value.
    gen.flush()
    out.setAddingToMac(false)
    parser.setSignature("hmac", parser.macSigner().encode(shmacContext))
    parser.endRequest(gen)
  }
}
