/*
 * Routes string events to subscribers, grouped first by named channel and then by key. EventBus
 * makes each Channel on first request and caches it. Each Channel holds weak references to its
 * subscribers per key, and publish calls onEvent with the channel's name, the key and the data on
 * every subscriber still alive. Subscribing with a LifecycleOwner also adds an observer that
 * empties the lists for those keys once the owner is destroyed. On each Channel, every subscriber
 * change and every delivery runs under one lock, so onEvent is called while that lock is held.
 */
package hr.telleza.android.ae.core.architecture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import common.EventSubscriber

class EventBus {

    /**
     * Channels are never removed, so a channel's subscribers stay reachable for as long as the bus
     * exists.
     */
    private val channels: MutableMap<String, Channel> = ConcurrentHashMap(4)

    fun channel(name: String): Channel {
        return channels[name] ?: Channel(name).apply {
            channels[name] = this
        }
    }

    class Channel(private val name: String) {

        private val subscribers: MutableMap<String, MutableList<WeakReference<EventSubscriber>>> = ConcurrentHashMap()
        private val lock = Any()

        fun subscribe(listener: EventSubscriber, vararg keys: String) {
            synchronized(lock) {
                keys.forEach {
                    // Subscribing the same listener twice under one key adds two references, and
                    // publish then delivers to it twice.
                    subscribers.getOrPut(it) { mutableListOf() }.add(WeakReference(listener))
                }
            }
        }

        // The subscriptions for the given keys are cleared once the owner is destroyed.
        fun subscribeWithLifecycle(owner: LifecycleOwner, listener: EventSubscriber, vararg keys: String) {
            synchronized(lock) {
                // A destroyed owner sends no further lifecycle events, so the method returns here
                // without subscribing.
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return
                }
                keys.forEach {
                    subscribers.getOrPut(it) { mutableListOf() }.add(WeakReference(listener))
                }
                owner.lifecycle.addObserver(EventBusLifecycleObserver(listener) {
                    synchronized(lock) {
                        // This empties each key's whole list, including subscribers that other
                        // calls added under the same key.
                        keys.forEach { subscribers[it]?.clear() }
                    }
                })
            }
        }

        /** Subscribes until the owner is destroyed (subscribeWithLifecycle). */
        fun subscribe(owner: LifecycleOwner, listener: EventSubscriber, vararg keys: String) =
            subscribeWithLifecycle(owner, listener, *keys)

        // Nothing is delivered when the key is among the excluded ones.
        fun publish(key: String, data: String?, excluded: Array<String>?) {
            synchronized(lock) {
                // A null excluded array counts as excluding nothing.
                if (excluded?.contains(key) == true) return
                // Listeners that have been garbage-collected return null from get() and are
                // skipped, but their entries stay in the list.
                subscribers[key]?.forEach { it.get()?.onEvent(name, key, data) }
            }
        }

        inner class EventBusLifecycleObserver(
            private val listener: EventSubscriber,
            private val onDestroy: () -> Unit
        ) : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The check is on the state rather than the event, so it passes on ON_DESTROY. The
                // observer removes itself before the callback so that it runs only once.
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    source.lifecycle.removeObserver(this)
                    onDestroy()
                }
            }
        }
    }

    companion object
}
