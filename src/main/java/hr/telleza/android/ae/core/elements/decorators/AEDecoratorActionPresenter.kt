package hr.telleza.android.ae.core.elements.decorators

import android.view.View
import android.view.ViewGroup
import common.AEContext
import common.AEDecoratorAction

/**
 * Decorator that performs the model's action on click.
 */
open class AEDecoratorActionPresenter<MODEL: AEDecoratorAction>
    constructor(context: AEContext, model: MODEL, container: ViewGroup)
    : AEDecoratorPresenter<MODEL>(context, model, container) {

    /**
     * Final so subclasses keep this click wiring. super runs first, so the delegate is decorated
     * before the click listener is attached.
     */
    final override fun decorate() {
        super.decorate()

        // The action is read when the view is clicked
        val onClick: (View) -> Unit = {
            this@AEDecoratorActionPresenter.context.handleAction(model.action)
        }
        // Set onClick on the delegate, or on the Presenter root view if the delegate doesn't take it
        if (!delegate.trySetClickListener(onClick)) rootView.value.setOnClickListener(onClick)
    }

}
