package o

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLoadersTest {
    private val backend = BackendServer.start(0, null)
    private val client = ApiClient("http://127.0.0.1:${backend.port()}/api")

    @After
    fun stop() = backend.stop()

    @Test
    fun keyValueLoaderStoresItsItemsAndReadsBackThePairsUnderItsKey() = runBlocking {
        val stored = DataLoaders.keyValuePublic(client, "limit/", listOf(
            RequestParam("KeyValue", mapOf("key" to "limit/atm", "value" to "400")),
            RequestParam("KeyValue", mapOf("key" to "other/x", "value" to "1")),
        ))().await()

        assertNull(stored.exception)
        val pairs = stored.value!!
        assertEquals(1, pairs.size)
        assertEquals("KeyValue", pairs[0].type)
        assertEquals(mapOf("key" to "limit/atm", "value" to "400"), pairs[0].values)

        val widget = DataLoaders.fastCheck(client, listOf(RequestParam("Key", mapOf("key" to "other/x"))))().await()
        assertEquals("{\"other/x\":\"1\"}", widget.value)

        val first = DataLoaders.actionChallengeResponse(client, "action/sign", listOf(RequestParam("Amount", mapOf("value" to "10"))))().await().value!!
        val other = DataLoaders.actionChallengeResponse(client, "action/sign", listOf(RequestParam("Amount", mapOf("value" to "11"))))().await().value!!
        assertEquals("action/sign", first.values["tag"])
        assertEquals(8, first.values["challenge"]!!.length)
        assertNotEquals(first.values["challenge"], other.values["challenge"])
    }
}
