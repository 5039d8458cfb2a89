/*
 * Presents a checkbox input whose checked state mirrors a string value. displayValue sets the box
 * from an incoming value, and applyStyle sets it again from the presenter's stored value.
 * applyValue sets whether the box is enabled. hasValue reads the checked state straight from the
 * view.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import common.AECheckboxBinding
import common.AECheckboxElement
import common.AEContext
import common.AEValue
import common.BindingInflater

class AEInputCheckboxPresenter(
    context: AEContext,
    element: AECheckboxElement,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<AECheckboxElement>(
    context, element, parent
) {

    // 2131558500 is the layout resource of the checkbox element
    override var binding: AECheckboxBinding = BindingInflater.inflate(
        LayoutInflater.from(context.context),
        2131558500,
        parent,
        false
    )

    override fun createBinding(): ViewDataBinding {
        return binding
    }

    override fun displayValue(id: String, value: String?) {
        // String.toBoolean is true only for "true" in any letter case. A null value, "yes" or "1"
        // all leave the box unchecked.
        binding.checkBox.isChecked = value?.toBoolean() ?: false
    }

    /**
     * An unchecked box counts as having no value, even after "false" was displayed.
     */
    override fun hasValue(): Boolean {
        return binding.checkBox.isChecked
    }

    override fun onValueChanged(id: String, value: String?) {

    }

    override fun applyStyle() {
        super.applyStyle()

        // Here value is the presenter's own property, not a parameter, so restyling re-syncs the
        // box from the stored value under the same rule.
        binding.checkBox.isChecked = value?.toBoolean() ?: false
    }

    override fun applyValue(value: AEValue) {
        super.applyValue(value)

        binding.checkBox.run {
            // the current value decides, otherwise the label's default
            val current = valueLabel.currentValue()
            // The default is also used when a current value exists but its enabled field is null.
            isEnabled = current?.enabled ?: valueLabel.defaultEnabled
        }
    }



}
