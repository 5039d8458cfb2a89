package o

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class JsonWriterTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun writesAnObjectWithCommasQuotedDecimalsEscapedTextAndAnArray() {
        val out = ByteArrayOutputStream()
        val writer = JsonWriter(out)

        writer.beginObject()
        writer.writeKey("amount")
        writer.writeValue(BigDecimal("12.50"))
        writer.writeKey("note")
        writer.writeValue("say \"hi\" \\ bye")
        writer.writeKey("count")
        writer.writeValue(3)
        writer.writeKey("items")
        writer.writeValue(arrayListOf<Any?>(true, null, (-1).toByte()))
        writer.endObject()

        assertEquals(
            "{\"amount\": \"12.50\",\"note\": \"say \\\"hi\\\" \\\\ bye\",\"count\": 3,\"items\": [true,null,\"ff\"]}",
            out.toString()
        )
    }

    @Test
    fun aFileParameterIsReplacedByTheFilesContent() {
        val file = folder.newFile("slip.txt").apply { writeText("HRVHUB30") }
        val out = ByteArrayOutputStream()

        val given = "\u0000" + RpcConfig.PREFIX_TAG + "jsonrpc_file:" + file.path
        val returned = JsonWriter(out).writeString(given)

        assertEquals("\"HRVHUB30\"", out.toString())
        assertEquals(given, returned)
    }
}
