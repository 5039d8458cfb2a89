package common

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the date input's layout (muci_input_date_selector): the container the user taps, the
 * input layout with its date field, and the calendar icon. The model's label is the hint, its
 * helper text shows below.
 */
class InputDateSelectorBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val container: View = ViewCompat.requireViewById(root, R.id.dateContainer)
    @JvmField val inputLayout: DateInputLayout = ViewCompat.requireViewById(root, R.id.dateInputLayout)
    @JvmField val dateInput: DateInputView = ViewCompat.requireViewById(root, R.id.dateInput)
    @JvmField val calendarIcon: View = ViewCompat.requireViewById(root, R.id.calendarIcon)

    fun setModel(model: DateSelectorModel) {
        inputLayout.hint = model.label
        inputLayout.helperText = model.helperText
    }
}
