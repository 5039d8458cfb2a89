/*
 * Checks that the event bus delivers a published value only to subscribers of the same channel and
 * key, that asking for a channel by name gives the same object each time, and that a subscription
 * tied to a lifecycle stops once its owner is destroyed. Recorder logs each delivery as
 * "channel/key=data", so one list comparison checks all three parts. Owner lets the test set
 * lifecycle states by hand.
 */
package hr.telleza.android.ae.core.architecture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import common.EventSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class EventBusTest {

    private class Recorder : EventSubscriber {
        val events = mutableListOf<String>()
        override fun onEvent(channel: String, key: String, data: String?) {
            events += "$channel/$key=$data"
        }
    }

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips the main-thread check, so the test can set lifecycle states directly.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun publishedValuesReachTheSubscribersOfTheirKeyOnly() {
        val bus = EventBus()
        val recorder = Recorder()
        bus.channel("MAIN").subscribe(recorder, "amount")

        bus.channel("MAIN").publish("amount", "12.50", null)
        bus.channel("MAIN").publish("iban", "HR12", null)
        bus.channel("SET").publish("amount", "0", null)
        // The assertion below expects this publish not to be recorded, so a publish whose array
        // lists "amount" does not reach this subscriber.
        bus.channel("MAIN").publish("amount", "13", arrayOf("amount"))

        // Each lookup by the same name must return the same instance, or a subscription would be
        // lost on a new channel object.
        assertSame(bus.channel("MAIN"), bus.channel("MAIN"))
        assertEquals(listOf("MAIN/amount=12.50"), recorder.events)
    }

    @Test
    fun lifecycleSubscriptionsEndWhenTheOwnerIsDestroyed() {
        val bus = EventBus()
        val recorder = Recorder()
        val owner = Owner()
        // The owner is STARTED before subscribing, so the subscription is live for the first
        // publish.
        owner.registry.currentState = Lifecycle.State.STARTED
        bus.channel("SCREEN_LIFECYCLE").subscribeWithLifecycle(owner, recorder, "SCREEN_SHOWN")

        bus.channel("SCREEN_LIFECYCLE").publish("SCREEN_SHOWN", "true", null)
        // After DESTROYED the second publish must not be recorded, which keeps the count at one.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        bus.channel("SCREEN_LIFECYCLE").publish("SCREEN_SHOWN", "true", null)

        assertEquals(1, recorder.events.size)
    }
}
