package o

import app.ContactItem
import hr.telleza.android.ae.core.architecture.EventBus

/**
 * The screen that opened a picker and takes its result: it is handed the picked contact, and its
 * event bus carries the picked value to the elements that wait for it.
 */
interface Coordinator<HOST, RESULT> {

    fun select(contact: ContactItem)

    fun eventBus(): EventBus?
}
