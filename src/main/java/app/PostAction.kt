package app

import java.io.Serializable

/**
 * What follows once the user is done with a screen (a post action of the screen's answer), as its
 * [type] names it, with the [label] of the button that sends it.
 */
open class PostAction(val type: String, var label: String? = null) : Serializable

/** Several post actions, run in their order. */
class PostActionList : PostAction("PostActionList") {
    var actions: List<PostAction> = emptyList()
}

/** The result of a trigger: the new value of the logic value the trigger names. */
class ActionTriggerResult(val trigger: Trigger) : PostAction("ActionTrigger") {
    class Trigger(val id: String, val value: String?) : Serializable
}
