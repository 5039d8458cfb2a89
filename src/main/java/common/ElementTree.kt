package common

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter

/**
 * Walks a screen's presenters: a group's children are its calendars, a decorator's child is the
 * presenter it wraps. A presenter is known by the aid of its element.
 */
object ElementTree {

    private fun children(presenter: Presenter): List<Presenter> = when (presenter) {
        is AEGroupAbstractPresenter<*> -> presenter.calendars
        is AEDecoratorPresenter<*> -> listOf(presenter.delegate)
        else -> emptyList()
    }

    private fun aidOf(presenter: Presenter): String? =
        ((presenter as? AEAbstractPresenter<*>)?.model as? AEElement)?.aid
            ?: (presenter as? AECellProvider)?.aid

    /** The first presenter, depth first, whose element has the aid; a decorator matches before what it wraps. */
    fun find(roots: List<Presenter>, aid: String): Presenter? {
        for (root in roots) {
            if (aidOf(root) == aid) return root
            find(children(root), aid)?.let { return it }
        }
        return null
    }

    /**
     * Adds to path the presenters from below from down to to (to included), when to stands under
     * from; otherwise path stays as it was. Returns whether to was found.
     */
    fun collectPath(from: Presenter, to: Presenter, path: MutableList<Presenter>): Boolean {
        for (child in children(from)) {
            path.add(child)
            if (child === to || collectPath(child, to, path)) return true
            path.removeAt(path.size - 1)
        }
        return false
    }
}
