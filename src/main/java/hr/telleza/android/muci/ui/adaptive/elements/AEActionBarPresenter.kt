/*
 * Builds the sticky container's action bar by turning the template's left and right item lists
 * into ActionBarItemView children of binding.container and lining them up as two chains, one grown
 * from each side. bind() first creates the views, then adds them all to the container, and only
 * then builds their constraints between write(binding.container) and
 * MediaBrowserCompatCustomActionResultReceiver(binding.container).
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.AEContext
import common.ActionBarItem
import common.ActionBarItemView
import common.ActionBarTemplate
import common.AeStickyElementActionbarBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.JsonMerge
import o.getCurrentTokenId

/**
 * This class represents ActionBar element from sticky container.
 */
class AEActionBarPresenter(host: AEContext, template: ActionBarTemplate,
                           parent: ViewGroup
) : AEAbstractPresenter<ActionBarTemplate>(host, template, parent) {

    override val binding: AeStickyElementActionbarBinding

    init {
        binding = getCurrentTokenId.IE_(LayoutInflater.from(host.context),
                R.layout.ae_sticky_element_actionbar, parent, false)
    }

    override fun bind() {
        super.bind()

        val items = toViews(template.leftItems)

        // The right chain starts at the right edge, so rightItems [A, B, C] become [C, B, A]: C
        // touches the edge, B sits left of C and A left of B, which still reads A B C.
        val flipedRight = template.rightItems?.asReversed()
        val right = toViews(flipedRight)

        addViews(items)
        addViews(right)

        JsonMerge().apply {
            write(binding.container)
            // 1 and 2 are the constraint set's left and right sides
            constrainChain(this, items, 1)
            constrainChain(this, right, 2)
            MediaBrowserCompatCustomActionResultReceiver(binding.container)
        }
    }

    private fun toViews(items: List<ActionBarItem>?): List<View> {
        val r = mutableListOf<View>()
        // A null list gives an empty result, so a missing side adds no views and builds no chain.
        items?.forEach {
            r.add(ActionBarItemView(host, it))
        }
        return r
    }

    private fun addViews(views: List<View>) {
        views.forEach {
            binding.container.addView(it)
        }
    }

    private fun constrainChain(constraintSet: JsonMerge, views: List<View>, anchor: Int) {
        // Each later view's anchor side meets the previous view's opposite side: with anchor 1,
        // view two's side 1 is tied to view one's side 2.
        val opposite = if (anchor == 1) 2 else 1
        var lastView: View? = null
        views.forEach {
            constraintSet.RemoteActionCompatParcelizer(it.id).IconCompatParcelizer.removeOnTrimMemoryListener = 0.25f
            constraintSet.RemoteActionCompatParcelizer(it.id).IconCompatParcelizer.onMultiWindowModeChanged = 0
            if (lastView == null) {
                // The first view of the chain is attached to the parent (id 0)
                constraintSet.IconCompatParcelizer(it.id, anchor, 0, anchor)
            } else {
                constraintSet.IconCompatParcelizer(it.id, anchor, lastView!!.id, opposite)
            }
            lastView = it
        }
    }

}
