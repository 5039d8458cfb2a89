package hr.telleza.android.ae.core.elements.interactive

import android.view.ViewGroup
import common.InteractiveValueModel
import common.AEContext
import common.ValueElement

abstract class AEInteractiveValueAbstractPresenter<MODEL : InteractiveValueModel>(
    environment: AEContext,
    model: MODEL,
    container: ViewGroup
) : AEInteractiveAbstractPresenter<MODEL>(environment, model, container), ValueElement {

    override fun currentValue(): String? = model.value

    open fun updateValue(value: String?) {
        model.value = value
        sendValue(false, null)
    }

    /**
     * doValidation is not read here. The value is published on MAIN under this element's name only
     * when isValid() holds.
     */
    override fun sendValue(doValidation: Boolean, arguments: Array<String>?) {
        if (isValid()) {
            host.eventBus()
                .channel("MAIN")
                .publish(getName(), currentValue(), arguments)
        }
    }

    override fun attach() {
        super.attach()
        // Subscribing under the element name is what routes SET, ERROR and INFO to onEvent, with
        // the channel name as listener.
        host.eventBus().channel("SET").subscribe(this, getName())
        host.eventBus().channel("ERROR").subscribe(this, getName())
        host.eventBus().channel("INFO").subscribe(this, getName())
    }

    /**
     * The base handling runs first. Channel names other than the three subscribed ones fall
     * through unhandled.
     */
    override fun onEvent(listener: String, message: String, originator: String?) {
        super.onEvent(listener, message, originator)
        when (listener) {
            // info messages need no handling here
            "INFO" -> {}
            "ERROR" -> onError(message, originator)
            "SET" -> onSetValue(message, originator)
        }
    }

    abstract fun onSetValue(message: String, originator: String?)

    abstract fun onError(message: String, originator: String?)
}
