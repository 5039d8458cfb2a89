package app

import hr.telleza.android.ae.core.architecture.EventBus
import model.InputElement

/**
 * What the element screens of one form share: the bus on which they tell each other of changes
 * (the chosen account, a dismissed dialog) and the way an element opens another's screen.
 */
class FormContext(val eventBus: EventBus, private val opener: (InputElement) -> Unit) {
    fun openElement(element: InputElement) = opener(element)
}
