/*
 * Binds a collapsible group layout to an AEGroupCollapsibleExposedPresenter. setVariable, changes
 * to the state field and init each set bits in dirtyFlags and request a rebind, and
 * executeBindings consumes those bits in one pass. The presenter's element supplies the title,
 * children, collapsible and exposed values. Its CollapseState's expanded flag drives collapsing of
 * the container and content and the expand button. Title, dividers and spacers refresh only when
 * the presenter changed or on the first pass, and expand-button clicks go through a ClickCallback
 * to the presenter's toggle.
 */
package app

import o.LabelView
import o.ClickCallback

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleAbstractPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter

class CollapsibleGroupBindingImpl private constructor(
    bindingComponent: getCurrentName,
    root: View,
    bindings: Array<Any?>
) : CollapsibleGroupBinding(
    bindingComponent,
    root,
    bindings[9] as RoundedCardView,
    bindings[7] as FrameLayout,
    bindings[6] as LinearLayout,
    bindings[10] as FrameLayout,
    bindings[4] as View,
    bindings[3] as SpacerView,
    bindings[8] as SpacerView,
    bindings[2] as LabelView,
    bindings[1] as LabelView,
    bindings[5] as RoundedCardView
), ClickCallback.Listener {

    /**
     * The slot count of 11 matches the indices 0 to 10 read by the primary constructor, and
     * viewsWithIds supplies the slots for views found by id.
     */
    constructor(bindingComponent: getCurrentName, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds))

    // 1: state changed, 2: presenter changed, 4: initial binding
    private var dirtyFlags: Long = -1L

    private val boundView0: GroupRootView

    private val callback: View.OnClickListener

    init {
        this.collapsibleContainer.setTag(null as Any?)
        this.collapsibleContent.setTag(null as Any?)
        this.topDivider.setTag(null as Any?)
        this.topSpacer.setTag(null as Any?)
        this.expandButton.setTag(null as Any?)
        this.bottomSpacer.setTag(null as Any?)
        this.titleView.setTag(null as Any?)
        this.boundView0 = bindings[0] as GroupRootView
        this.boundView0.setTag(null as Any?)
        this.bottomDivider.setTag(null as Any?)
        root.setTag(R.id.dataBinding, this)
        // Id 1 is passed back to onCallbackClick, which ignores it and always toggles the
        // presenter.
        this.callback = ClickCallback(this, 1)
        synchronized(this) {
            // Replaces the all-ones start value so that only bit 4 is set, and the derived bits 8
            // to 0x40 then come only from the choices made during the pass.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun executeBindings(): Unit {
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated marks a new pending pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val groupPresenter: AEGroupCollapsibleExposedPresenter? = this.presenter
        var element: CollapsibleGroupElement? = null
        var title: String? = null
        var expanded = false
        var collapsible = false
        var hasChildren = false
        // Mask 7 means any of state, presenter or initial; on each such pass the element and state
        // are re-read, and registerState subscribes to whatever state is current, including null.
        if (((dirtyFlags and 7L) != 0L)) {
            var state: CollapseState? = null
            if (groupPresenter != null) {
                element = groupPresenter.element
                state = groupPresenter.state
            }
            this.registerState(state)
            if (((dirtyFlags and 6L) != 0L)) {
                var children: List<*>? = null
                if (element != null) {
                    title = element.title
                    children = element.children
                }
                // A null or empty child list counts as no children; bit 0x40 or 0x20 records the
                // outcome, and only 0x20 lets the exposed part count toward showing content.
                hasChildren = children != null && children.size > 0
                if (hasChildren) {
                    dirtyFlags = (dirtyFlags or 0x40L)
                } else {
                    dirtyFlags = (dirtyFlags or 0x20L)
                }
            }
            if (element != null) {
                collapsible = element.collapsible
            }
            if (((dirtyFlags and 7L) != 0L)) {
                if (collapsible) {
                    dirtyFlags = (dirtyFlags or 0x10L)
                } else {
                    dirtyFlags = (dirtyFlags or 8L)
                }
            }
            if (state != null) {
                expanded = state.expanded
            }
        }
        // Example: the presenter is set, the element has no children but a non-null exposed,
        // collapsible is true and the state is not expanded. Bits 0x20 and 0x10 get set, so the
        // expand button, dividers and spacers all show, while the container and content collapse.
        val hasExposed = ((dirtyFlags and 0x20L) != 0L) && element?.exposed != null
        var showExpandButton = if ((dirtyFlags and 0x10L) != 0L) !expanded else false
        // A non-collapsible element never shows the expand button, whatever the state.
        if (((dirtyFlags and 7L) == 0L) || !collapsible) {
            showExpandButton = false
        }
        var showContent = false
        // On a state-only change showContent stays false but is never applied, because the views
        // it drives are updated only under mask 6.
        if (((dirtyFlags and 6L) != 0L)) {
            showContent = if (hasChildren) true else hasExposed
        }
        if (((dirtyFlags and 7L) != 0L)) {
            if (expanded) {
                ExpandCollapse.expand(this.collapsibleContainer)
            } else {
                ExpandCollapse.collapse(this.collapsibleContainer)
            }
            if (expanded) {
                ExpandCollapse.expand(this.collapsibleContent)
            } else {
                ExpandCollapse.collapse(this.collapsibleContent)
            }
            VisibilityAdapters.setVisible(
                this.expandButton,
                showExpandButton
            )
        }
        if (((dirtyFlags and 6L) != 0L)) {
            VisibilityAdapters.setVisible(this.topDivider, showContent)
            VisibilityAdapters.setVisible(
                this.topSpacer,
                showContent
            )
            VisibilityAdapters.setVisible(this.bottomSpacer, showContent)
            TextAdapters.setText(
                this.titleView,
                title
            )
            VisibilityAdapters.setVisible(
                this.bottomDivider,
                showContent
            )
        }
        if (((dirtyFlags and 4L) != 0L)) {
            this.expandButton.setOnClickListener(
                this.callback
            )
        }
    }

    override fun onCallbackClick(p0: Int): Unit {
        val collapsiblePresenter: AEGroupCollapsibleAbstractPresenter? = presenter
        collapsiblePresenter?.toggle()
    }

    override fun setVariable(i: Int, value: Any?): Boolean {
        if (20 == i) {
            presenter = value as AEGroupCollapsibleExposedPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }

            notifyPropertyChanged(20)
            super.requestRebind()
            return true
        }
        return false
    }

    private fun onChangeFlag(p1: Int): Boolean {
        if (p1 == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(
        p0: Int,
        p1: Any?,
        p2: Int
    ): Boolean = when (p0) {
        // Local field 0 is the CollapseState observed through registerState, and its changes set
        // bit 1 through onChangeFlag.
        0 -> {
            val state = p1 as CollapseState?
            onChangeFlag(p2)
        }
        else -> false
    }

    companion object {
        /**
         * These views are located by id rather than by tag: the card goes to slot 9 and
         * containerExposed to slot 10, matching the casts in the primary constructor.
         */
        private val viewsWithIds: SparseIntArray = run {
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(R.id.card, 9)
            sparseIntArray.put(R.id.containerExposed, 10)
            sparseIntArray
        }
    }
}
