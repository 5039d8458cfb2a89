/*
 * Binds a text input row to its presenter. Setting variable 20 marks bit 1 dirty and schedules a
 * rebind, and applyBindings then copies the hint, helper text, line limit, counter length and
 * action icon from the model onto the views. Dirty bit 2, set only in init, attaches the action
 * view's click listener on the first pass, and that click goes to the presenter's onActionClicked.
 */
package app

import o.InputLayoutView

import o.BarrierView

import o.ClickCallback

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter

class InputTextBindingImpl private constructor(
    name: getCurrentName?,
    view: View,
    readArrayList: Array<Any?>
) : InputTextBinding(
    name, view,
    readArrayList[3] as InputActionView?,
    readArrayList[4] as BarrierView?,
    readArrayList[2] as InputTextView?,
    readArrayList[5] as Space?,
    readArrayList[1] as InputLayoutView?
), ClickCallback.Listener {
    /**
     * Bit 1 marks a new presenter and bit 2 the pending first pass; init sets the value to 2.
     */
    private var dirtyFlags: Long = -1L
    private val rootLayout: ElementLayout
    private val clickListener: View.OnClickListener

    companion object {
        /**
         * Makes mapViews put endBarrier at slot 4 and marginEnd at slot 5.
         */
        private val sparseIds = SparseIntArray()

        init {
            sparseIds.put(R.id.endBarrier, 4)
            sparseIds.put(R.id.marginEnd, 5)
        }
    }

    /**
     * mapViews gathers 6 views from the root view for the private constructor to assign.
     */
    constructor(name: getCurrentName?, view: View) : this(
        name, view,
        mapViews(
            name,
            view,
            6,
            null,
            sparseIds
        )
    )

    init {
        actionView.setTag(null)
        editText.setTag(null)
        // Slot 0, the root layout, has no field in the base class, so it is kept here.
        rootLayout = readArrayList[0] as ElementLayout
        rootLayout.setTag(null)
        inputLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        clickListener = ClickCallback(this, 1)
        // Under the lock, because the rebind path reads and clears the same flags.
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
     * Accepts only variable id 20 and returns false for any other id.
     */
    override fun setBindingVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean
        handled = true
        if (20 == variableId) {
            presenter = variable as AEInputTextPresenter?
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
        var inputModel: InputTextModel? = null
        var hint: String? = null
        var maxLines: Int? = null
        var helperText: String? = null
        var maxLength: Number? = null
        var action: ElementAction? = null
        var actionIcon: ActionIcon? = null
        // Taking and clearing the flags together keeps a presenter set mid-pass for the next pass.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val inputPresenter = presenter
        val changed = dirty and 3L
        // With no presenter or model, every value stays null, so the action view gets a null icon
        // and the hint and helper text are cleared.
        if (changed != 0L) {
            if (inputPresenter != null) {
                inputModel = inputPresenter.model as InputTextModel?
            }
            if (inputModel != null) {
                hint = inputModel.hint
                maxLines = inputModel.maxLines
                helperText = inputModel.helperText
                maxLength = inputModel.maxLength
                action = inputModel.action
            }
            if (action != null) {
                actionIcon = action.icon
            }
        }
        // Only the first pass attaches the click listener.
        if ((dirty and 2L) != 0L) {
            actionView.setOnClickListener(clickListener)
        }
        if (changed != 0L) {
            ViewBindingAdapters.bindVisibility(
                actionView,
                actionIcon,
                null,
                null,
                null
            )
            val textView: TextView = editText
            // For example, maxLines 3 adds the multi-line settings and allows 3 lines, and
            // maxLines 1 only sets one line. A null maxLines leaves the edit text's line settings
            // as they were.
            if (maxLines != null) {
                val lineCount: Int = maxLines
                if (lineCount > 1) {
                    // multi-line input without an IME action
                    textView.setInputType(textView.getInputType() or 0x20000)
                    textView.setImeOptions(1)
                }
                textView.setMaxLines(lineCount)
            }
            // The hint and helper text are set even when null, which clears earlier values.
            inputLayout.setHint(hint)
            val fieldLayout: InputFieldLayout = inputLayout
            // toInt drops any fraction, so a maxLength of 12.9 sets a counter of 12, and a null
            // maxLength leaves the counter unchanged.
            if (maxLength != null) {
                fieldLayout.setCounterMaxLength(maxLength.toInt())
            }
            inputLayout.setHelperText(helperText)
        }
    }

    /**
     * Only one callback exists (id 1), so sourceId is ignored, and nothing happens without a
     * presenter.
     */
    override fun onCallbackClick(sourceId: Int) {
        val inputPresenter = presenter
        if (inputPresenter != null) {
            inputPresenter.onActionClicked()
        }
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    override fun onObservableChanged(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }
}
