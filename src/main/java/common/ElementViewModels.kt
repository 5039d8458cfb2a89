package common

import android.content.BroadcastReceiver
import androidx.lifecycle.MutableLiveData

/** The model of an element shown through a view model. */
interface ElementModel {
    /** Readies the model once its view is set up. */
    fun prepare() = Unit
}

/** A resource (a label, an icon) an element view hands out to its listeners. */
interface ElementResource

/**
 * The view model of an element view: its model and whether it is enabled and visible; both start
 * true until the element's state says otherwise.
 */
open class ElementViewModel<MODEL : ElementModel>(val model: MODEL) {

    val enabled: MutableLiveData<ElementState> = MutableLiveData(ElementState(true))

    val visibility: MutableLiveData<ElementState> = MutableLiveData(ElementState(true))

    /** Runs before the view model is handed to the binding. */
    open fun initialize() = Unit
}

/** The model of an interactive element view: its name. */
interface InteractiveModel : ElementModel {
    val name: String
}

/** An inline label of an element; with resources, the selected one carries the checked flag. */
class InlineLabelResource(
    val text: String? = null,
    var checked: Boolean = false,
    val resources: List<InlineLabelResource> = emptyList(),
    var selectedIndex: Int = -1
) : ElementResource {
    fun selectedResource(): InlineLabelResource? = resources.getOrNull(selectedIndex)
}

/** The view model of an interactive element: its inline label and the messages read for it. */
open class InteractiveViewModel<MODEL : InteractiveModel>(model: MODEL) : ElementViewModel<MODEL>(model) {

    val inlineLabel = InlineLabelResource()

    /** The messages the last refresh read for this element. */
    var messages: List<String> = emptyList()
        private set

    /** Valid while no message was read for the element. */
    open fun validate(): Boolean = messages.isEmpty()

    /** Write mode enables the element; the messages read replace the earlier ones. */
    open fun refreshState(writeMode: Boolean, readMessages: Array<out String>?) {
        enabled.value = ElementState(writeMode)
        messages = readMessages?.toList() ?: emptyList()
    }
}

/** An interactive element view, by its name, checked state, validity and inline label. */
interface InteractiveViewElement {
    val name: String
    fun isChecked(): Boolean
    fun validate(): Boolean
    fun refreshState(writeMode: Boolean, readMessages: Array<out String>?)
    fun setInlineLabelListener(listener: (String, InlineLabelResource) -> Unit)
}

/** The model of an element view with a value. */
interface ValueModel : InteractiveModel {
    var value: String?
}

open class ValueViewModel<MODEL : ValueModel>(model: MODEL) : InteractiveViewModel<MODEL>(model) {
    fun getValue(): String? = model.value
}

/** An element view with a value. */
interface InteractiveValue {
    fun getValue(): String?
}

/** Handles an element of a type the app does not know. */
interface UnknownElementHandler

/** The model of a broadcast receiver element. */
interface BroadcastReceiverModel : ElementModel

/** Runs what a received broadcast asks for. */
interface BroadcastHandler {
    fun handle(model: BroadcastReceiverModel, extras: android.os.Bundle?)
}

/** The receiver a broadcast receiver element registers while its screen is resumed. */
class ElementBroadcastReceiver(
    private val model: BroadcastReceiverModel,
    private val handler: BroadcastHandler
) : BroadcastReceiver() {
    override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) {
        handler.handle(model, intent?.extras)
    }
}
