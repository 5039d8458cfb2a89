/*
 * Wraps a presenter for the decorated element, which the context's tab factory creates from
 * model.element, and hands most presenter duties to it: binding, name, enabled and selected state,
 * updates, app state, events and destruction. When the delegate does not implement the options or
 * event interfaces, fixed defaults are used instead. configure binds the delegate first and then
 * styles the shared root view with the background, spacing, weight and gravity. It calls decorate
 * last, so subclasses add behaviour such as click handling only after the view is bound and
 * styled.
 */
package hr.telleza.android.ae.core.elements.decorators

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import common.AEAppState
import common.AEContext
import common.AEDecorator
import common.AEElement
import common.AEEvent
import common.AEEventHandler
import common.Presenter as AEPresenter
import common.AEPresenterOptions
import common.AEStyleProvider
import common.AEViewSpacing
import hr.telleza.android.ae.core.elements.AEAbstractPresenter

/**
 * Root Decorator Presenter for [AEDecorator] models, wrapping a delegate presenter of the decorated element
 */
open class AEDecoratorPresenter<MODEL: AEDecorator>
    constructor(context: AEContext, model: MODEL, container: ViewGroup)
    : AEAbstractPresenter<MODEL>(context, model, container),
    AEPresenterOptions, AEEventHandler {

    companion object

    // BILL OF MATERIALS: ADDITIONS

    val delegate: AEPresenter = context
        .getComponents()
        .getTabFactory()
        .createTabView(context, model.element, container)

    /**
     * Taken from the delegate once, at construction; the binding override returns this same
     * object.
     */
    private val viewBinding: ViewDataBinding = delegate.binding

    private var listener: (String, AEEvent) -> Unit = { _, _ -> }

    // BILL OF MATERIALS: OVERRIDES

    final override val binding: ViewDataBinding get() = viewBinding
    /**
     * Without AEPresenterOptions on the delegate, the name is "DEFAULT", isEnabled gives true and
     * isSelected gives false.
     */
    final override fun getName(): String = (delegate as? AEPresenterOptions)?.getName() ?: "DEFAULT"

    final override fun isEnabled(): Boolean = (delegate as? AEPresenterOptions)?.isEnabled() ?: true

    final override fun isSelected(): Boolean = (delegate as? AEPresenterOptions)?.isSelected() ?: false

    final override fun isVisibleState(): Boolean {
        // The delegate decides visibility only when this decorator's model has no
        // visibilityCondition; otherwise the base presenter evaluates the condition.
        return if (model.visibilityCondition == null) {
            delegate.isVisibleState()
        }
        else {
            super.isVisibleState()
        }
    }

    /**
     * Ignored when the delegate does not implement AEPresenterOptions.
     */
    final override fun update(enabled: Boolean, items: Array<out String>?) {
        (delegate as? AEPresenterOptions)?.update(enabled, items)
    }

    final override fun applyState(appState: AEAppState): AEAppState = delegate.applyState(appState)

    final override fun setListener(listener: (String, AEEvent) -> Unit) {
        this.listener = listener
    }

    final override fun reset() {}

    /** The binding is the delegate's: the delegate puts itself into it when it binds. */
    override fun bindVariable() {}

    /**
     * The delegate must be bound before the root view is styled, and decorate must run after all
     * styling.
     */
    override fun configure() {
        super.configure()

        // Call delegate decoration
        delegate.bind()

        // Decorates root view with the model's background
        model.background?.also { decoratorBackground ->
            val backgroundFactory = AEStyleProvider.getInstance().backgroundFactory()
            val viewContext = rootView.value.context
            // The created style sets its drawable as the root view's background through this
            // callback.
            backgroundFactory.create(decoratorBackground, viewContext).applyTo(rootView.value) { style ->
                rootView.value.background = style.drawable
            }
        }

        // Apply padding and margin of the model
        with(rootView.value) {
            val defLeft = paddingLeft
            val defTop = paddingTop
            val defRight = paddingRight
            val defBottom = paddingBottom

            AEViewSpacing.applyPadding(model.padding, this@AEDecoratorPresenter.rootView.value)
            AEViewSpacing.applyMargin(model.margin, this@AEDecoratorPresenter.rootView.value)
        }

        // Set weight portion of parent LinearLayout
        model.weight?.also {
            rootView.value.apply {
                layoutParams =
                    when {
                        // Existing LinearLayout params are reused and other existing params are
                        // converted; with no params, the container's LinearLayout params are used,
                        // or converted from the container's params.
                        layoutParams != null -> layoutParams as? LinearLayout.LayoutParams ?: LinearLayout.LayoutParams(layoutParams)
                        container.layoutParams is LinearLayout.LayoutParams -> container.layoutParams as LinearLayout.LayoutParams
                        else -> LinearLayout.LayoutParams(container.layoutParams)
                    }.apply {
                        // A zero width lets the weight share out the free width: weight 2 next to
                        // weight 1 gets two thirds.
                        width = 0
                        weight = it.toFloat()
                    }
            }
        }

        // Set gravity of a child view in parent layout (LinearLayout/FrameLayout)
        model.gravity?.toInt()?.let {
            // The value is truncated to an Int first; for example 1.0 becomes END, while any value
            // other than -1, 0 or 1 gives null and leaves gravity unchanged.
            when (it) {
                -1 -> Gravity.START
                0 -> Gravity.CENTER
                1 -> Gravity.END
                else -> null
            }
        }
        ?.also { gravity ->
            when (val lp = rootView.value.layoutParams) {
                is LinearLayout.LayoutParams -> {
                    // Gravity is set only for LinearLayout or FrameLayout params; any other params
                    // type is left as it is.
                    lp.gravity = gravity
                }

                is FrameLayout.LayoutParams -> {
                    lp.gravity = gravity
                }
            }
        }

        decorate()
    }

    /** The decoration a subclass adds (a click action ...), once the delegate is bound and styled. */
    open fun decorate() {}

    final override fun handleEvent(name: String, elements: List<AEElement>?): Boolean {
        // Events go to the delegate; the result is false when the delegate is not an
        // AEEventHandler.
        return (delegate as? AEEventHandler)?.handleEvent(name, elements) ?: false
    }

    override fun onDestroy() {
        // Only the delegate is destroyed here; the base class onDestroy is not called.
        delegate.onDestroy()
    }
}
