package o

import common.AEContext

/**
 * Shows the SMS receiver's state; the newest message received is put into the screen's data under
 * the element's send key and the element's action runs, once a message.
 */
class SmsReceiverViewModel(
    private val host: AEContext,
    private val model: ElementModel,
    private val binding: SmsReceiverBinding
) {
    private var delivered: SmsMessage? = null

    fun showSms(state: SmsState) {
        val messages = state.messages
        binding.messagesText.text = if (messages.isNullOrEmpty()) state.info ?: ""
        else messages.joinToString("\n") { (it.sender?.let { sender -> "$sender: " } ?: "") + it.text }
        val newest = messages?.lastOrNull() ?: return
        if (newest === delivered) return
        delivered = newest
        model.sendKey?.let { host.dataContext().setValue(it, newest.text) }
        model.triggerAction?.let { host.handleAction(it) }
    }
}
