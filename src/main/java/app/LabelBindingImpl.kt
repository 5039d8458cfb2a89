/*
 * Shows a single label from its presenter's model. Setting variable 20 marks the presenter dirty
 * and schedules a rebind, and applyBindings then applies the model's line limit, text and gravity
 * to the label view. Init sets dirty bit 2, so the first applyBindings redraws the label even if
 * no presenter has been set.
 */
package app

import o.LabelTextView
import o.TextContent

import o.getCurrentName

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter

class LabelBindingImpl private constructor(
    name: getCurrentName,
    view: View,
    readArrayList: Array<Any?>
) : LabelBinding(name, view, readArrayList[0] as LabelTextView?) {
    /**
     * Bit 1 marks a new presenter and bit 2 the first pass; init replaces the all-bits start value
     * with 2.
     */
    private var dirtyFlags: Long = -1L

    constructor(name: getCurrentName, view: View) : this(
        name, view,
        mapViews(
            name,
            view,
            1,
            null,
            null
        )
    )

    init {
        labelView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Set under the lock, because setBindingVariable and applyBindings touch the same flags.
        synchronized(this) { dirtyFlags = 2L }
        scheduleRebind()
    }

    override fun hasPendingUpdates(): Boolean {
        synchronized(this) {
            if (0L != dirtyFlags) {
                return true
            }
            return false
        }
    }

    /**
     * Only variable id 20 is handled; any other id returns false.
     */
    override fun setBindingVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean
        handled = true
        if (20 == variableId) {
            presenter = variable as AELabelPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyChange(20)
            super.scheduleRebind()
        } else {
            handled = false
        }
        return handled
    }

    override fun applyBindings() {
        var dirty: Long
        var maxLines: Int? = null
        var text: TextContent? = null
        var gravity = 0
        // Clearing the flags inside the lock keeps a presenter set during this pass for another
        // pass.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val labelPresenter = presenter
        val changed = dirty and 3L
        // With no presenter or model, text stays null and gravity stays 0, and both are still
        // applied.
        if (changed != 0L) {
            var labelModel: LabelModel? = null
            if (labelPresenter != null) {
                labelModel = labelPresenter.model as LabelModel?
            }
            if (labelModel != null) {
                maxLines = labelModel.maxLines
                text = labelModel.text
                gravity = labelModel.gravity
            }
        }
        if (changed != 0L) {
            // no line limit unless the model sets one
            val lineLimit: Int = if (maxLines != null) maxLines else Int.MAX_VALUE
            labelView.setMaxLines(lineLimit)
            ViewBindingAdapters.bindText(labelView, text)
            GravityAdapters.applyGravity(labelView, gravity)
        }
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    override fun onObservableChanged(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }
}
