/*
 * Drives a collapsible group through a bit mask of dirty flags: setting the presenter and changes
 * to its visibility flag each set a bit and lead to a rebind, and executeBindings takes and clears
 * the mask to expand or collapse the content and to attach the header click listener. Header
 * clicks reach the presenter's onHeaderClick through the click adapter. All reads and writes of
 * the mask synchronize on the binding, so a change can be recorded while a bind is running.
 */
package o

import android.view.View
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter

class AEGroupCollapsibleBinding private constructor(
    bindingComponent: BindingComponentProvider,
    root: View,
    bindings: Array<Any?>
) : CollapsibleGroupBinding(
    bindingComponent, root, bindings[1] as LinearLayout, bindings[2] as GroupHeaderView
),
    OnClickListenerAdapter.Listener {

    private val root: LinearLayout
    private val clickListener: View.OnClickListener
    /**
     * Bits used below: 0x1 when the visibility flag changes, 0x2 when the presenter is replaced,
     * 0x4 for the first bind, which also installs the click listener.
     */
    private var dirtyFlags: Long = -1

    /**
     * mapBindings fills three slots: index 0 is the root layout, 1 the group content and 2 the
     * header.
     */
    constructor(bindingComponent: BindingComponentProvider, root: View)
            : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))

    override fun hasPendingBindings() = synchronized(this) { dirtyFlags != 0L }

    init {
        groupContent.setTag(null)
        groupHeader.setTag(null)
        this.root = bindings[0] as LinearLayout
        this.root.setTag(null)
        root.setTag(R.id.dataBinding, this)
        clickListener = OnClickListenerAdapter(this, 1)
        synchronized(this) {
            // Replaces the initial -1 with only the first-bind bit; 0x4 is inside the 0x7 mask, so
            // the first pass also applies visibility.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setVariable(
        variableId: Int, variable: Any?
    ) = if (20 == variableId) {
        presenter = variable as AEGroupCollapsibleDetailsPresenter?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
        true
    } else {
        false
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ) = when (localFieldId) {
        // Local field 0 is the visibility flag registered in executeBindings.
        0 -> onChangeZero((`object` as ObservableFlag), fieldId)
        else -> false
    }

    private fun onChangeZero(`object`: ObservableFlag?, fieldId: Int): Boolean {
        // Only field id 0 marks the flag dirty; other field ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this bind
        // set bits for the next pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val presenter = presenter

        var groupItemDataVisible: ObservableFlag? = null
        var javaLangBooleanGroupItemDataV: Boolean = false
        val presenterGroupItemDataVisibleGet: Boolean
        val presenterDirty =
            (dirtyFlags and 0x7L)
        // Example: after only a presenter change the mask is 0x2, so 0x2 and 0x7 is nonzero and
        // visibility is read again, but 0x4 is clear and the listener is not set again.
        if (presenterDirty != 0L) {
            if (presenter != null) {
                groupItemDataVisible =
                    presenter.groupItemDataVisible
            }
            // Registers the current presenter's flag, so that its later changes come back through
            // onFieldChange.
            registerObservable(groupItemDataVisible)

            if (groupItemDataVisible != null) {
                javaLangBooleanGroupItemDataV = groupItemDataVisible.value
            }
            presenterGroupItemDataVisibleGet = javaLangBooleanGroupItemDataV
        } else {
            // A null presenter or flag leaves the value false, so the group collapses.
            presenterGroupItemDataVisibleGet = false
        }
        if (presenterDirty != 0L) {
            if (presenterGroupItemDataVisibleGet) {
                CollapseAnimator.expand(groupContent)
            } else {
                CollapseAnimator.collapse(groupContent)
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            this.groupHeader.setOnClickListener(clickListener)
        }
    }

    /**
     * sourceId is ignored because only one listener, with id 1, is created.
     */
    override fun onButtonClick(sourceId: Int) {
        presenter?.onHeaderClick()
    }
}
