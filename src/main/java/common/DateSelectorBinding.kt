/*
 * Binds a date input row to a DateSelectorModel and an AEInputDateSelectorPresenter. The model
 * (variable 17) supplies the date pattern, hint and helper text, which executeBindings pushes into
 * the DateInputView and InputFieldLayout. The presenter (variable 20) is only stored, and it is
 * read when the clickable view is tapped, which calls its onFieldClicked. Each setter ORs a bit
 * into dirtyFlags and requests a rebind, and the init block schedules a full pass that also
 * attaches the click listener.
 */
package common

import o.ClickCallback

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter

class DateSelectorBinding
private constructor(
        component: getCurrentName?,
        view: View,
        bindings: Array<Any?>
) : DateSelectorBindingBase(
        component,
        view,
        bindings[4] as ActionIconView?,
        bindings[0] as RelativeLayout?,
        bindings[2] as DateInputView?,
        bindings[1] as InputFieldLayout?
), ClickCallback.Listener {

    // Uses five slots: 0 root layout, 1 input layout, 2 date input, 3 clickable view and 4 the
    // action icon, which sViewsWithIds maps from R.id.action.
    constructor(component: getCurrentName?, view: View) :
            this(component, view, mapBindings(component, view, 5, null, sViewsWithIds))

    // 1: model, 2: presenter, 4: everything
    private var dirtyFlags: Long = -1L

    private val clickableView: View

    private val clickListener: View.OnClickListener

    init {
        this.rootLayout.setTag(null)
        this.dateInput.setTag(null)
        this.clickableView = bindings[3] as View
        this.clickableView.setTag(null)
        this.inputLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.clickListener = ClickCallback(this, 1)
        synchronized(this) {
            this.dirtyFlags = 4L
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

    // Both known ids return true, and any other id returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (17 == variableId) {
            this.setModel(variable as DateSelectorModel?)
        } else {
            if (20 != variableId) {
                return false
            }
            this.presenter = variable as AEInputDateSelectorPresenter<*>?
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        }
        return true
    }

    override fun setModel(model: DateSelectorModel?) {
        this.model = model
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val model: DateSelectorModel? = this.model
        var datePattern: String? = null
        // Bits 1 or 4 mean a model change or a full pass. A change that only sets the presenter
        // (bit 2) updates no views here.
        val modelDirty: Long = 5L and dirty
        val helperText: String?
        val hint: String?
        if (modelDirty != 0L && model != null) {
            datePattern = model.datePattern
            hint = model.hint
            helperText = model.helperText
        } else {
            helperText = null
            hint = null
        }

        if (modelDirty != 0L) {
            // The pattern is applied only when it is non-null, so a null model or pattern leaves
            // the last pattern in place, while the hint and helper text are cleared to null.
            // Example: setModel(null) gives dirty 1, which skips setDatePattern and sets both
            // texts to null.
            if (datePattern != null) {
                this.dateInput.setDatePattern(datePattern)
            }
            this.inputLayout.setHint(hint)
            this.inputLayout.setHelperText(helperText)
        }

        // Only the full pass attaches the listener. The listener reads the current presenter at
        // click time, so later presenter changes need no new binding.
        if ((dirty and 4L) != 0L) {
            this.clickableView.setOnClickListener(this.clickListener)
        }
    }

    // A click is ignored when no presenter is set.
    override fun onCallbackClick(sourceId: Int) {
        val presenter: AEInputDateSelectorPresenter<*>? = this.presenter
        if (presenter != null) {
            presenter.onFieldClicked()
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
            sViewsWithIds.put(R.id.action, 4)
        }
    }
}
