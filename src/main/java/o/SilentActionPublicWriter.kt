/*
 * Writes a silentActionPublic request as UTF-8 JSON straight to the given stream, with no Mac and
 * no signature set, so no flushing or MAC toggling is needed.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

class SilentActionPublicWriter(
  private val parser: RpcClient,
  private val tag: String,
  private val data: List<RequestDataItem>?
): (OutputStream) -> Unit {
  override fun invoke(p1: OutputStream) {
    val gen = parser.jsonFactory()
      .createGenerator(p1, JsonEncoding.UTF8)
    parser.beginRequest("silentActionPublic", gen)
    gen.writeFieldName("headers")
    parser.writeHeaders(parser.headers(), gen)
    gen.writeStringField("method", "silentActionPublic")
    gen.writeFieldName("params")
    gen.writeStartObject()
    gen.writeStringField("tag", tag)
    // Null data omits the data key; an empty list yields an empty array.
    data?.also {
      gen.writeFieldName("data")
      gen.writeStartArray()
      it.forEach { e -> parser.writeDataItem(e, gen) }
      gen.writeEndArray()
    }
    gen.writeEndObject()
    parser.endRequest(gen)
  }
}
