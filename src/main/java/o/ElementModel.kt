package o

import app.Action
import common.PresenterModel

/**
 * The SMS receiver element: the sender it waits for, how long it waits ([timeoutSeconds], null:
 * no countdown, the element is hidden), what it shows ([state]; [smsInfo] once the time is up),
 * the data key the received text is put under ([sendKey]) and the action it then runs.
 */
class ElementModel(
    override val enabledCondition: String? = null,
    override val visibilityCondition: String? = null,
    val sender: String? = null,
    val timeoutSeconds: Long? = null,
    val state: SmsState = SmsState(),
    val smsInfo: SmsState? = null,
    val sendKey: String? = null,
    val triggerAction: Action? = null
) : PresenterModel

/** What the SMS receiver shows: the messages received so far, or a line of information. */
class SmsState(
    var messages: List<SmsMessage>? = null,
    var info: String? = null
)
