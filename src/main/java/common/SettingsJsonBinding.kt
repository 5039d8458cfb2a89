/*
 * Binds one settings row to a SettingsItem, showing only the item's title in the label view.
 * setItem, or setVariable with id 12, stores the item, sets dirty bit 1 and requests a rebind, and
 * executeBindings then passes the title to ViewBindingAdapters.bindText. The check mark, error
 * view and space are handed to the base class and are not updated by this binding.
 */
package common

import o.LabelTextView

import o.getCurrentName

import o.ViewBindingAdapters

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.rs.R

class SettingsJsonBinding
private constructor(
        component: getCurrentName?,
        view: View,
        bindings: Array<Any?>
) : SettingsJsonBindingBase(
        component,
        view,
        bindings[2] as CheckMarkView?,
        bindings[3] as View?,
        bindings[1] as LabelTextView?,
        bindings[0] as SettingsRowLayout?,
        bindings[4] as Space?
) {

    // Uses five slots: 0 row layout, 1 label, and 2 to 4 for the check mark, error view and space,
    // which sViewsWithIds maps from their ids.
    constructor(component: getCurrentName?, view: View) :
            this(component, view, mapBindings(component, view, 5, null, sViewsWithIds))

    // 1: item, 2: everything
    private var dirtyFlags: Long = -1L

    init {
        this.labelView.setTag(null)
        this.rootLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Starts with only the everything bit, so the first pass binds the label even before an
        // item is set.
        synchronized(this) {
            this.dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    // Only id 12 is handled; any other id returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (12 == variableId) {
            setItem(variable as SettingsItem?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun setItem(item: SettingsItem?) {
        this.item = item
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val item: SettingsItem? = this.item
        var title: LocalizedText? = null
        // Bit 1 or 2 rebinds the label, and a null item passes a null title to bindText. Example:
        // the first pass after init has dirty 2 and no item, so the label is bound with null.
        val itemDirty: Long = dirty and 3L
        if (itemDirty != 0L && item != null) {
            title = item.title
        }

        if (itemDirty != 0L) {
            ViewBindingAdapters.bindText(this.labelView, title)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        // View ids mapped to their index in the bindings array
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.check, 2)
            sViewsWithIds.put(R.id.errorView, 3)
            sViewsWithIds.put(R.id.space, 4)
        }
    }
}
