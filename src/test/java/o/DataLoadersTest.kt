/*
 * Exercises DataLoaders against a local BackendServer through one ApiClient. Each loader call
 * returns a function that starts the request, and awaiting that function's result gives either a
 * value or an exception. The first test stores key-value pairs and reads back those under a
 * prefix, reads a single key through fastCheck, and asks for challenges. The second stores a
 * card's network, turns it into push provisioning data for each wallet, and checks the error codes
 * for a missing wallet id and an unknown card.
 */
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
        // Both pairs are sent, but only those whose key starts with the limit/ prefix come back,
        // so other/x is stored yet filtered out of this result.
        val stored = DataLoaders.keyValuePublic(client, "limit/", listOf(
            RequestParam("KeyValue", mapOf("key" to "limit/atm", "value" to "400")),
            RequestParam("KeyValue", mapOf("key" to "other/x", "value" to "1")),
        ))().await()

        assertNull(stored.exception)
        val pairs = stored.value!!
        assertEquals(1, pairs.size)
        assertEquals("KeyValue", pairs[0].type)
        assertEquals(mapOf("key" to "limit/atm", "value" to "400"), pairs[0].values)

        // fastCheck answers a JSON object string that maps the requested key to its stored value,
        // here the other/x pair stored above.
        val widget = DataLoaders.fastCheck(client, listOf(RequestParam("Key", mapOf("key" to "other/x"))))().await()
        assertEquals("{\"other/x\":\"1\"}", widget.value)

        val first = DataLoaders.actionChallengeResponse(client, "action/sign", listOf(RequestParam("Amount", mapOf("value" to "10"))))().await().value!!
        val other = DataLoaders.actionChallengeResponse(client, "action/sign", listOf(RequestParam("Amount", mapOf("value" to "11"))))().await().value!!
        assertEquals("action/sign", first.values["tag"])
        // The challenge is 8 characters long and differs between the two requests, whose amounts
        // differ.
        assertEquals(8, first.values["challenge"]!!.length)
        assertNotEquals(first.values["challenge"], other.values["challenge"])
    }

    @Test
    fun pushTokenizationBindsAKnownCardToTheWalletAndDeviceSent() = runBlocking {
        // Builds the wallet params; a null walletId leaves out the walletId pair, which the error
        // case below relies on.
        fun wallet(walletId: String?) = listOfNotNull(
            RequestParam("KeyValue", mapOf("key" to "gPay/appId", "value" to "app")),
            walletId?.let { RequestParam("KeyValue", mapOf("key" to "gPay/walletId", "value" to it)) },
            RequestParam("KeyValue", mapOf("key" to "gPay/deviceId", "value" to "device-9")),
        )
        // Stores the card's network as cn/VISA; pushToken then reports tp/VISA as the token
        // service provider.
        DataLoaders.keyValue(client, "card.", listOf(RequestParam("KeyValue", mapOf("key" to "card.4000-1234.network", "value" to "cn/VISA"))))().await()

        val data = DataLoaders.pushToken(client, "4000-1234", wallet("w-1"))().await().value!!
        assertEquals("PushProvisioningData", data.type)
        assertEquals("tp/VISA", data.values["tokenServiceProvider"])
        // The last digits here are 1234, the part of the card id 4000-1234 after the dash.
        assertEquals("1234", data.values["lastDigits"])
        val otherWallet = DataLoaders.pushToken(client, "4000-1234", wallet("w-2"))().await().value!!
        // The opaque card data differs between wallet ids for the same card.
        assertNotEquals(data.values["opaquePaymentCard"], otherWallet.values["opaquePaymentCard"])

        // Without a walletId the answer is 400; card 5000-1 has no stored network and gets 404.
        assertEquals(400, (DataLoaders.pushToken(client, "4000-1234", wallet(null))().await().exception as ApiClient.ApiException).code)
        assertEquals(404, (DataLoaders.pushToken(client, "5000-1", wallet("w-1"))().await().exception as ApiClient.ApiException).code)
    }
}
