/*
 * Adapts a MarkerMap.EventListener so that a NativeMap can call it, passing each onEvent straight
 * through.
 */
package app

/**
 * Forwards [NativeMap.EventListener.onEvent] calls to
 * [MarkerMap.EventListener.onEvent].
 */
class EventListenerAdapter(
        private val listener: MarkerMap.EventListener
) : NativeMap.EventListener {

    override fun onEvent() {
        listener.onEvent()
    }
}
