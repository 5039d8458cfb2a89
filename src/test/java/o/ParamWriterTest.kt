/*
 * Checks the JSON-RPC body that a request writer produces, and whether ParamWriter accepts a
 * missing element depending on its flag.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream

class ParamWriterTest {

    @Test
    fun aRequestWriterSendsEachItemAsATypedElementOfParamsData() {
        val client = RpcClient()
        // Entries added to the client's headers map are written as the body's "headers" object.
        client.headers()["deviceId"] = "d-1"
        val out = ByteArrayOutputStream()

        // The request the activation sends for its code.
        GetServiceActivationCodePublicRequest(client, listOf(RequestParameter("common/serviceType", "service/app")))(out)

        assertEquals(
            "{\"jsonrpc\":\"2.1\",\"headers\":{\"deviceId\":\"d-1\"},\"method\":\"getServiceActivationCodePublic\"," +
                "\"params\":{\"data\":[{\"data#type\":\"KeyValue\",\"key\":\"common/serviceType\",\"value\":\"service/app\"}]},\"id\":0}",
            out.toString("UTF-8")
        )
    }

    @Test
    fun aMissingElementIsNullOnlyWhereAllowed() {
        val client = RpcClient()
        val out = ByteArrayOutputStream()
        val generator = client.jsonFactory().createGenerator(out)
        generator.writeStartArray()
        // The third argument allows null, so the missing element is written as a JSON null inside
        // the array.
        ParamWriter.INSTANCE.writeParam(client, null, true, generator)
        generator.writeEndArray()
        generator.close()
        assertEquals("[null]", out.toString("UTF-8"))

        // The same call with nulls disallowed throws IllegalArgumentException.
        val refused = runCatching { ParamWriter.INSTANCE.writeParam(client, null, false, generator) }
        assertEquals(IllegalArgumentException::class.java, refused.exceptionOrNull()?.javaClass)
    }
}
