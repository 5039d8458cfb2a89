/*
 * Streams a silentAction request as UTF-8 JSON, signing the headers, method and params with a Mac
 * and recording the encoded result as the shmac signature. The Mac factory is looked up under the
 * same methodCache key and method name as GetListElementsWriter. Whichever of the two writers runs
 * first fills that shared cache slot, and the other reuses the stored Method.
 */
package o

import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac

/**
 * params holds tag and, when data is non-null, a data array; an empty list still writes an empty
 * array.
 */
class SilentActionWriter(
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
      var factory = HiddenClassLoader.methodCache.get(-709704906)
      if (factory == null) {
        val first = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val second = 2361 - (ViewConfiguration.getTapTimeout() shr 16)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        factory = (HiddenClassLoader.loadClass(first, second,
          41 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>)
          .getMethod("RemoteActionCompatParcelizer", MacSigner::class.java, MacKeySource::class.java,
            HiddenClassLoader.loadClass((33656 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
              KeyEvent.getModifierMetaStateMask().toByte() + 3043, 22 - Color.green(0)) as Class<*>,
            Int::class.javaPrimitiveType, Any::class.java)
        HiddenClassLoader.methodCache.put(-709704906, factory)
      }
      shmacContext = (factory as Method).invoke(null, signer, keySource, null, 2, null) as Mac
    } catch (e: Throwable) {
      // Rethrowing the cause surfaces the factory's own exception instead of the reflective
      // wrapper.
      throw e.cause ?: e
    }
    val out = SigningOutputStream(p1, shmacContext)
    out.setAddingToMac(false)
    val gen = parser.jsonFactory()
      .createGenerator(out, JsonEncoding.UTF8)
    parser.beginRequest("silentAction", gen)
    gen.writeFieldName("headers")
    // Flush before MAC input is switched on, so earlier output stays outside it.
    gen.flush()
    // Earlier bytes, including the framing from beginRequest, were flushed with MAC input off; the
    // headers name is then added to the Mac separately.
    out.setAddingToMac(true)
    (out as MacUpdatable).addToMac(("\"headers\"").toByteArray())
    parser.writeHeaders(parser.headers(), gen)
    gen.writeStringField("method", "silentAction")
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
    // Flush before switching MAC input off, or buffered trailing params bytes would bypass the
    // Mac.
    gen.flush()
    out.setAddingToMac(false)
    parser.setSignature("shmac", parser.macSigner().encode(shmacContext))
    parser.endRequest(gen)
  }
}
