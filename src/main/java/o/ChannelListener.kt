package o

import common.EventSubscriber

/**
 * A subscriber of an event bus channel that hears each message as [onMessage]: the channel, the key
 * and the value published under it.
 */
interface ChannelListener : EventSubscriber {
    fun onMessage(channel: String, key: String, value: String?)

    override fun onEvent(channel: String, key: String, data: String?) = onMessage(channel, key, data)
}
