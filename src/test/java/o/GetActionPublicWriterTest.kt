package o

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream

class GetActionPublicWriterTest {
    private fun write(client: RpcClient, items: List<RequestDataItem>?): JsonNode {
        val out = ByteArrayOutputStream()
        GetActionPublicWriter(client, "pay", items).invoke(out)
        return ObjectMapper().readTree(out.toByteArray())
    }

    @Test
    fun writesTheCallWithHeadersTagDataAndFootersThatReadBack() {
        val client = RpcClient()
        client.headers()["session"] = "s-1"
        client.setSignature("shmac", "abc")
        val items = listOf(
            RequestDataItem("Amount", linkedMapOf("value" to "12.50", "currency" to "EUR")),
            RequestDataItem("Note", linkedMapOf("text" to null)))

        val json = write(client, items)

        assertEquals("2.1", json["jsonrpc"].asText())
        assertEquals("s-1", json["headers"]["session"].asText())
        assertEquals("getActionPublic", json["method"].asText())
        assertEquals("pay", json["params"]["tag"].asText())
        val data = json["params"]["data"]
        assertEquals(2, data.size())
        assertEquals(listOf("data#type", "value", "currency"), data[0].fieldNames().asSequence().toList())
        assertEquals("Amount", data[0]["data#type"].asText())
        assertEquals("12.50", data[0]["value"].asText())
        assertTrue(data[1]["text"].isNull)
        assertEquals("abc", json["footers"]["shmac"].asText())
        assertEquals(0, json["id"].asInt())
    }

    @Test
    fun aNullListLeavesOutDataWhileAnEmptyListWritesAnEmptyArray() {
        val withoutList = write(RpcClient(), null)
        assertFalse(withoutList["params"].has("data"))
        assertFalse(withoutList.has("footers"))
        assertEquals(0, withoutList["headers"].size())

        val emptyList = write(RpcClient(), emptyList())
        assertTrue(emptyList["params"]["data"].isArray)
        assertEquals(0, emptyList["params"]["data"].size())
    }
}
