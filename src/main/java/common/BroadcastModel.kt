package common

import app.Action

/**
 * The model of a broadcast-receiver element: the broadcast type it waits for (the BROADCAST_TYPE
 * extra of an AE broadcast) and the action it runs when such a broadcast arrives.
 */
interface BroadcastModel : AEElement {
    val broadcastType: String
    val triggerAction: Action
}
