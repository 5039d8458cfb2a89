/*
 * Renders a label from HTML held in its presenter's model. Setting variable 20 marks the presenter
 * dirty and schedules a rebind, and applyBindings then passes the model's html string to
 * HtmlTextAdapters for the single label view. Init sets dirty bit 2, so the first pass runs even
 * without a presenter.
 */
package app

import o.LabelTextView

import o.getCurrentName

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter

class LabelHtmlBindingImpl private constructor(
    name: getCurrentName?,
    view: View,
    readArrayList: Array<Any?>
) : LabelHtmlBinding(name, view, readArrayList[0] as LabelTextView?) {
    /**
     * Bit 1 marks a new presenter and bit 2 the first pass; init sets the value to 2.
     */
    private var dirtyFlags: Long = -1L

    constructor(name: getCurrentName?, view: View) : this(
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
        // The lock matches the other users of dirtyFlags.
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
     * Accepts only variable id 20 and returns false for others.
     */
    override fun setBindingVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean
        handled = true
        if (20 == variableId) {
            presenter = variable as AELabelHtmlPresenter?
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
        var labelHtmlModel: LabelHtmlModel? = null
        var html: String? = null
        // The flags are read and cleared together, so a presenter set during this pass triggers a
        // later one.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val htmlPresenter = presenter
        val changed = dirty and 3L
        // Without a presenter or model, html stays null and is still passed to setHtmlText.
        if (changed != 0L) {
            if (htmlPresenter != null) {
                labelHtmlModel =
                    htmlPresenter.model as LabelHtmlModel?
            }
            if (labelHtmlModel != null) {
                html = labelHtmlModel.html
            }
        }
        if (changed != 0L) {
            HtmlTextAdapters.setHtmlText(
                labelView,
                html
            )
        }
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    override fun onObservableChanged(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }
}
