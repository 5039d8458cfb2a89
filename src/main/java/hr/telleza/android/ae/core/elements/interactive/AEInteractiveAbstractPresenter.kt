/*
 * Ties an interactive element's presenter to its state: a holder over the screen's state store and
 * the model's state source answers stateValue, and each state change reaches the base presenter
 * first, then one listener callback with the element's name.
 */
package hr.telleza.android.ae.core.elements.interactive

import android.view.ViewGroup
import common.ElementState
import common.ElementStateHolder
import common.InteractiveElement
import common.InteractiveElementModel
import common.AEContext
import hr.telleza.android.ae.core.elements.AEAbstractPresenter

abstract class AEInteractiveAbstractPresenter<MODEL : InteractiveElementModel>(
    environment: AEContext,
    model: MODEL,
    container: ViewGroup
) : AEAbstractPresenter<MODEL>(environment, model, container), InteractiveElement {

    @JvmField
    val stateHolder = ElementStateHolder(environment.stateStore(), model.stateSource, false)

    /**
     * Starts as a no-op; setStateListener replaces it, so only the last listener set hears
     * changes.
     */
    private var callback: (String, ElementState) -> Unit = { _, _ -> }

    fun getStateHolder(): ElementStateHolder = stateHolder

    final override fun stateValue(): Boolean = stateHolder.currentState()?.value ?: stateHolder.defaultValue

    final override fun setStateListener(callback: (listener: String, message: ElementState) -> Unit) {
        this.callback = callback
    }

    final override fun getName(): String = model.name

    final override fun onStateChanged(message: ElementState) {
        super.onStateChanged(message)
        callback(getName(), message)
    }
}
