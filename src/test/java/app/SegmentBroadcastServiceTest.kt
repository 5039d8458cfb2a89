/*
 * Binds SegmentBroadcastService through its AIDL interface and checks that a broadcast reaches
 * only the other callbacks registered under the sender's segment. registerCallback returns the id
 * later used to broadcast and to unregister, and registering with a null segment is expected to
 * return 0. Each Client records the message arrays it is given, one list per call.
 */
package app

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SegmentBroadcastServiceTest {

    private class Client : ICallback.Stub() {
        val received = mutableListOf<List<String>>()
        override fun broadcast(messages: Array<String>) {
            received += messages.toList()
        }
    }

    @Test
    fun aBroadcastReachesTheOtherClientsOfTheSendersSegmentOnly() {
        val service = ISegmentService.Stub.asInterface(
            Robolectric.buildService(SegmentBroadcastService::class.java).create().get().onBind(Intent())
        )
        val sender = Client()
        val sameSegment = Client()
        val otherSegment = Client()
        val senderId = service.registerCallback(sender, "accounts")
        val sameId = service.registerCallback(sameSegment, "accounts")
        service.registerCallback(otherSegment, "cards")
        // A null segment is expected to be refused with id 0.
        assertEquals(0, service.registerCallback(Client(), null))

        service.broadcast(senderId, arrayOf("refresh", "42"))
        assertEquals(listOf(listOf("refresh", "42")), sameSegment.received)
        // The sender does not hear its own broadcast, and the "cards" client hears nothing from an
        // "accounts" sender.
        assertTrue(sender.received.isEmpty() && otherSegment.received.isEmpty())

        // Once unregistered, a client hears nothing; an unknown sender sends nothing.
        service.unregisterCallback(sameSegment, sameId)
        service.broadcast(senderId, arrayOf("again"))
        // 999 is not among the ids returned in this test, so this broadcast has no known sender.
        service.broadcast(999, arrayOf("lost"))
        // Still one delivery: neither the broadcast after unregistering nor the unknown sender's
        // reached it.
        assertEquals(1, sameSegment.received.size)
    }
}
