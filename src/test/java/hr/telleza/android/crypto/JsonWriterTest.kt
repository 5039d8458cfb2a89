package hr.telleza.android.crypto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream

/** The request writer: commas between members and array items, and a failing stream as its own error. */
@RunWith(RobolectricTestRunner::class)
class JsonWriterTest {

    @Test
    fun membersAndArrayItemsAreSeparatedByCommas() {
        val out = ByteArrayOutputStream()
        val writer = JsonWriter(null, out)

        writer.beginObject()
        writer.writeName("ok")
        writer.writeValue(true)
        writer.writeName("n")
        writer.writeValue(arrayListOf(1, 2))
        writer.endObject()

        assertEquals("{\"ok\": true,\"n\": [1,2]}", out.toString())
    }

    @Test
    fun aStreamThatFailsIsReportedAsARequestErrorWithItsCause() {
        val broken = object : OutputStream() {
            override fun write(b: Int) = throw IOException("disk full")
            override fun write(b: ByteArray, off: Int, len: Int) = throw IOException("disk full")
        }
        try {
            JsonWriter(null, broken).beginObject()
            fail("a write to a failing stream went through")
        } catch (e: RequestParseException) {
            assertTrue(e.cause is IOException)
        }
    }
}
