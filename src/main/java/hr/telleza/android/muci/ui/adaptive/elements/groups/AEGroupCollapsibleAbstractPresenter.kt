package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.ViewGroup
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
abstract class AEGroupCollapsibleAbstractPresenter<out MODEL : GroupModel>(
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
}
