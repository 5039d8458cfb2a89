/*
 * Sets a long-click listener on the base view once the base initialization has run.
 * handleLongClick passes the model's current data to the view's controller and returns true.
 */
package hr.telleza.android.ae.core.elementsvm.decorators

import o.AELongClickModel
import o.AEViewModel

/**
 * View decorator that registers a long-click listener on its base view.
 */
open class AEDecoratorLongClickActionView<MODEL : AELongClickModel, VIEW_MODEL : AEViewModel<MODEL>> :
    AEDecoratorView<MODEL, VIEW_MODEL>() {

    final override fun onInit() {
        super.onInit()
        rootView.value.setOnLongClickListener(o.DecoratorLongClickListener(this))
    }

    companion object {
        @JvmStatic
        fun handleLongClick(decorator: AEDecoratorLongClickActionView<*, *>): Boolean {
            decorator.controller.bind(decorator.model.data)
            // True is the handled result that a long-click listener returns.
            return true
        }
    }
}
