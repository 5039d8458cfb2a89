package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AECell
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import o.CollapsibleState
import common.AEContext
import o.GroupModel

/**
 * Abstract implementation of a custom collapsible group presenter.
 *
 * @param host Element host that hosts the element tree
 * @param model Model that defines this element
 * @param parent Parent group into which this view will be attached
 */
abstract class AEGroupCollapsibleAbstractPresenter<MODEL : GroupModel>(
    host: AEContext,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(
    host,
    model,
    parent
) {

    /**
     * Seeded from the model's default, this state is shared with subclasses that read it and
     * listen for changes.
     */
    protected val state = CollapsibleState(
        model.expandedByDefault
    )

    /**
     * Toggles the expanded state
     */
    open fun toggleExpanded() {
        val expanded = !state.expanded
        if (expanded != state.expanded) {
            state.expanded = expanded
            // notify the registered listeners of the change
            val listeners = synchronized(state) { state.listeners }
            listeners?.notifyChange(state, 0)
        }
        val elements = if (state.expanded) {
            model.collapsedItems
        } else {
            model.expandedItems
        }
        // A null item list skips processing, but the state change still stands.
        if (elements != null) {
            presenterHost.processElements(elements)
        }
    }

    /** The state under the name the payment and exposed groups read it by. */
    protected val expandState: CollapsibleState get() = state

    /** The state under the name the segmented scan group reads it by. */
    val collapsibleState: CollapsibleState get() = state

    /** Toggling under the name the payment and exposed groups give it. */
    open fun toggle() = toggleExpanded()

    /** The group's binding under the name the details group gives it. */
    open val elementView: ViewDataBinding get() = binding

    /** Runs once the children are built (the details group binds its value here). */
    open fun onViewBoundToModel() = Unit

    override fun updateView() {
        super.updateView()
        onViewBoundToModel()
    }

    /** Runs when the group is bound (the exposed group observes its check key here). */
    open fun bindData() = Unit

    override fun onBind() {
        super.onBind()
        bindData()
    }

    /** The group's view, made on first use, under the name the exposed group reads it by. */
    protected val contextHolder: Lazy<android.view.View> get() = lazyView

    /** The group whose children the toggled elements replace. */
    protected val presenterHost get() = this

    /** Each element replaces the child with the same aid. */
    fun processElements(elements: List<AECell>) {
        elements.forEach { refresh(it.aid, listOf(it)) }
    }
}
