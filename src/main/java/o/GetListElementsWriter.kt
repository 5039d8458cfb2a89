/*
 * Streams a signed getListElements request as UTF-8 JSON into the supplied stream. A Mac comes
 * from a static factory method found by reflection and kept in HiddenClassLoader.methodCache, and
 * is wrapped with the target stream in a SigningOutputStream. MAC input is on only from the
 * headers field through the end of params. The Mac result is then encoded and recorded as the
 * shmac signature before RpcClient.endRequest is called.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac

/**
 * A null data list leaves the data key out entirely, while an empty list writes an empty array;
 * startIndex and pageSize are written unchanged.
 */
internal class GetListElementsWriter(
  private val parser: RpcClient,
  private val tag: String,
  private val startIndex: Int,
  private val pageSize: Int,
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
        val uptimeMillis = SystemClock.uptimeMillis()
        factory = (HiddenClassLoader.loadClass(KeyEvent.keyCodeFromString("").toChar(),
          (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2360, 40 - Color.red(0)) as Class<*>)
          .getMethod("RemoteActionCompatParcelizer", MacSigner::class.java, MacKeySource::class.java,
            HiddenClassLoader.loadClass((33655 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
              (ViewConfiguration.getEdgeSlop() shr 16) + 3042,
              (ViewConfiguration.getTouchSlop() shr 8) + 22) as Class<*>,
            Int::class.javaPrimitiveType, Any::class.java)
        HiddenClassLoader.methodCache.put(-709704906, factory)
      }
      shmacContext = (factory as Method).invoke(null, signer, keySource, null, 2, null) as Mac
    } catch (e: Throwable) {
      // Reflective calls wrap the factory's own exception, so its cause is rethrown when present,
      // otherwise the original throwable.
      throw e.cause ?: e
    }
    val out = SigningOutputStream(p1, shmacContext)
    out.setAddingToMac(false)
    val gen = parser.jsonFactory()
      .createGenerator(out, JsonEncoding.UTF8)
    parser.beginRequest("getListElements", gen)
    gen.writeFieldName("headers")
    // Flush before MAC input is switched on, so earlier output stays outside it.
    gen.flush()
    // The headers name was written while MAC input was off, so its quoted text is fed to the Mac
    // by hand, leaving out any separator the generator wrote before it.
    out.setAddingToMac(true)
    (out as MacUpdatable).addToMac(("\"headers\"").toByteArray())
    parser.writeHeaders(parser.headers(), gen)
    gen.writeStringField("method", "getListElements")
    gen.writeFieldName("params")
    gen.writeStartObject()
    gen.writeStringField("tag", tag)
    gen.writeNumberField("startIndex", startIndex)
    gen.writeNumberField("pageSize", pageSize)
    data?.apply {
      gen.writeFieldName("data")
      gen.writeStartArray()
      for (e in this) {
        parser.writeDataItem(e, gen)
      }
      gen.writeEndArray()
    }
    gen.writeEndObject()
    // Flushing while MAC input is still on pushes the buffered params bytes through the Mac;
    // without it they could reach the stream after the toggle and miss the signature.
    gen.flush()
    out.setAddingToMac(false)
    parser.setSignature("shmac", parser.macSigner().encode(shmacContext))
    parser.endRequest(gen)
  }
}
