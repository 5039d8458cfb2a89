package common

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter

/**
 * Binding of the date input's layout (muci_input_date_selector): the container the user taps, the
 * input layout with its date field, and the calendar icon; the model gives the hint and helper text.
 */
abstract class DateSelectorBindingBase protected constructor(
    bindingComponent: Any?,
    root: View,
    calendarIcon: ActionIconView?,
    rootLayout: RelativeLayout?,
    dateInput: DateInputView?,
    inputLayout: InputFieldLayout?
) : ViewDataBinding(bindingComponent, root, 0) {

    @JvmField val calendarIcon: ActionIconView = calendarIcon as ActionIconView
    @JvmField val rootLayout: RelativeLayout = rootLayout as RelativeLayout
    @JvmField val dateInput: DateInputView = dateInput as DateInputView
    @JvmField val inputLayout: InputFieldLayout = inputLayout as InputFieldLayout

    @JvmField protected var model: DateSelectorModel? = null
    @JvmField protected var presenter: AEInputDateSelectorPresenter<*>? = null

    /** The container the user taps to open the picker. */
    val container: RelativeLayout get() = rootLayout

    abstract fun setModel(model: DateSelectorModel?)
}

/** The binding of the date input's layout, as the presenter names it. */
typealias InputDateSelectorBinding = DateSelectorBindingBase

/** The calendar icon beside a date field. */
typealias ActionIconView = ImageView

/** The input layout of a date input. */
typealias InputFieldLayout = DateInputLayout
