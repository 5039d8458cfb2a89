package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The state of an interactive element (for instance ready, or checked). */
data class ElementState(val value: Boolean = true)

/** The states of a screen's interactive elements, by source key. */
class ElementStateStore {

    private val states = HashMap<String, MutableLiveData<ElementState>>()

    fun stateOf(source: String): LiveData<ElementState> = states.getOrPut(source) { MutableLiveData() }

    fun setState(source: String, state: ElementState) {
        (stateOf(source) as MutableLiveData<ElementState>).value = state
    }
}

/**
 * Reads an element's state from the store under its source key; with no source, or before the
 * store holds a state, the default value stands.
 */
class ElementStateHolder(
    private val store: ElementStateStore,
    private val source: String?,
    @JvmField val defaultValue: Boolean
) {
    fun currentState(): ElementState? = source?.let { store.stateOf(it).value }

    /** The state as the enabled state that input fields read; null until the source gives one. */
    fun getState(): AEEnabledState? = currentState()?.let { AEEnabledState(it.value) }

    /** Input fields are enabled while their source has given no state. */
    val defaultEnabled: Boolean get() = true

    /** The date input's names for [getState] and [defaultEnabled]. */
    fun current(): AEEnabledState? = getState()

    val enabledByDefault: Boolean get() = defaultEnabled
}

/** The model of an interactive element: its name and the key of its state. */
interface InteractiveElementModel : PresenterModel {
    val name: String
    val stateSource: String?
}

/** An element whose state other elements follow. */
interface InteractiveElement {

    fun getName(): String

    fun stateValue(): Boolean

    fun setStateListener(callback: (listener: String, message: ElementState) -> Unit)

    fun onStateChanged(message: ElementState) = Unit
}

/** The model of an element that holds a value. */
interface InteractiveValueModel : InteractiveElementModel {
    var value: String?
}

/**
 * An element with a value: it sends the value on the event bus and hears the values, errors and
 * infos published for it.
 */
interface ValueElement : EventSubscriber {

    fun currentValue(): String?

    fun sendValue(doValidation: Boolean, arguments: Array<String>?)

    /** Whether the current value may be sent. */
    fun isValid(): Boolean = true

    /** Called once the element is part of its screen. */
    fun attach() = Unit
}

/** Whether an element is enabled. */
data class AEEnabledState(val enabled: Boolean)

/** The enabled state an element reads from its state source; with none stored, the default. */
class AEValueLabel(
    private val store: ElementStateStore,
    private val source: String?,
    @JvmField val defaultEnabled: Boolean = true
) {
    fun currentValue(): AEEnabledState? = source?.let { store.stateOf(it).value }?.let { AEEnabledState(it.value) }
}
