package hr.telleza.android.ae.core.elementsvm.decorators

import o.AEModel
import o.AEViewModel

/**
 * View decorator that registers a click listener on its base view.
 *
 * A click hands the model's data over to the view's controller.
 */
open class AEDecoratorActionView<MODEL : AEModel, VIEW_MODEL : AEViewModel<MODEL>> :
    AEDecoratorView<MODEL, VIEW_MODEL>() {

    /**
     * Final so subclasses cannot drop the click listener; the model data is read when each click
     * happens.
     */
    final override fun onInit() {
        super.onInit()
        rootView.value.setOnClickListener(app.DecoratorActionClickListener(this))
    }

    companion object {
        /** A click on the base view: hands the model's data, read now, to the view's controller. */
        @JvmStatic
        fun handleClick(view: AEDecoratorActionView<*, *>) {
            view.controller.bind(view.model.data)
        }
    }
}
