package o

/**
 * The inline label of a form field (a checkable label beside it): its state is the one the message
 * store keeps at its address; without one it is [defaultChecked].
 */
class InlineLabel(
    private val messageStore: MessageStore,
    private val address: String?,
    val defaultChecked: Boolean
) {
    /** A stored label state. */
    interface State {
        val isChecked: Boolean
    }

    /** The stored state; null without an address or while none was stored. */
    fun state(): State? = address?.let { messageStore.labelState(it) }
}
