package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup
import common.AEContext
import common.AEDecoratorLongClickAction

/**
 * Decorator that performs the model's action on long click.
 */
open class AEDecoratorLongClickActionPresenter<MODEL: AEDecoratorLongClickAction>
    constructor(context: AEContext, model: MODEL, container: ViewGroup)
    : AEDecoratorPresenter<MODEL>(context, model, container) {

    final override fun decorate() {
        super.decorate()

        // Set long click listener on Presenter root view
        rootView.value.setOnLongClickListener(o.PresenterLongClickListener(this))
    }

    companion object {
        /** Runs the model's action on a long click of the presenter's root view. */
        @JvmStatic
        fun handleLongClick(presenter: AEDecoratorLongClickActionPresenter<*>): Boolean {
            presenter.context.handleAction(presenter.model.action)
            // Returning true consumes the long click, so no normal click is dispatched after it.
            return true
        }
    }

}
