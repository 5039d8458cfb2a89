/*
 * Shows a boolean value as a switch. Only a case-insensitive "true" in the stored text counts as
 * checked; null or any other text means unchecked. bind sets the first state and fills the two
 * labels from the element's texts and hints. It also subscribes an AEInlineLabel to the element's
 * label source and installs an accessibility delegate that reports the container as a checkable
 * Switch. displayValue sets the switch from a new value and clears the hint view. setLabel fills
 * that hint view with a message, and updateState clears it once the element is enabled.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Switch
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import common.AEContext
import common.AEEnabledState
import common.AEInlineLabel
import common.AEInputSwitchBinding
import common.AEInputSwitchElement
import common.AELabelListener
import common.HtmlUtils
import common.BindingInflater
import common.setVisibleAnimated

/**
 * Presenter for rendering a switch input control.
 *
 * Handles label text resolution, visual state updates, and accessibility integration.
 *
 * @see AEInputSwitchElement
 * @see AEInputSwitchBinding
 * @see AEInteractiveValueAbstractPresenter
 */
class AEInputSwitchPresenter(
    context: AEContext,
    element: AEInputSwitchElement,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<AEInputSwitchElement>(context, element, parent) {
    val switchBinding = BindingInflater.inflate(
        LayoutInflater.from(context.context), 2131558505, parent, false
    ) as AEInputSwitchBinding
    /**
     * The label is always built, even when labelSource is null, but bind subscribes it only when a
     * source exists.
     */
    val inlineLabel = AEInlineLabel(context.stateStore(), element.labelSource)

    private var pendingCheck = false

    override val binding: ViewDataBinding
        get() = switchBinding

    override fun bind() {
        super.bind()

        val isChecked = element.selectedValue?.toBoolean() ?: false
        switchBinding.switchView.isChecked = isChecked

        // Both helpers return null when no checked text or hint is set, and then the view keeps
        // whatever text its layout gave it.
        labelText(isChecked)?.also { switchBinding.onLabel.text = it }
        hintText(isChecked)?.also { switchBinding.offLabel.text = it }

        // React to state changes of the label source
        element.labelSource?.also {
            inlineLabel.bind(
                fragment,
                AELabelListener {
                    // Every callback resets pendingCheck. The switch is flipped against the stored
                    // selectedValue only when the source reports enabled and the flag was already
                    // set.
                    if (it.enabled && pendingCheck) {
                        switchBinding.switchView.isChecked = !(element.selectedValue?.toBoolean() ?: false)
                    }
                    pendingCheck = false
                }
            )
        }

        // Set the accessibility delegate
        switchBinding.container.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = switchBinding.switchView.isChecked
                info.className = Switch::class.qualifiedName
                // Assistive text is the hint, then a space, then the label: a hint "Alarm" with a
                // label "On" reads "Alarm On". With no hint, only the label is used.
                info.text = "${hintText(switchBinding.switchView.isChecked)?.let { "$it " } ?: ""}${labelText(switchBinding.switchView.isChecked)}"
            }
        }
    }

    override fun hasSelection() = switchBinding.switchView.isChecked

    /**
     * When unchecked, the unchecked text is used and the checked text is the fallback. With no
     * checked text at all the result is null, even if an unchecked text exists.
     */
    private fun labelText(checked: Boolean) = element.checkedText
        ?.let {
            HtmlUtils.getInstance().parseHtml(
                if (!checked) { element.uncheckedText ?: it } else it
            )
        }

    private fun hintText(checked: Boolean) = element.checkedHint
        ?.let {
            HtmlUtils.getInstance().parseHtml(
                if (!checked) { element.uncheckedHint ?: it } else it
            )
        }

    override fun updateState(state: AEEnabledState) {
        super.updateState(state)

        switchBinding.switchView.apply {
            alpha = if (state.enabled) 1f else 0.3f
        }
        // Enabling clears any shown message, and disabling leaves the hint view as it is.
        if (state.enabled) {
            switchBinding.hintView.apply {
                text = null
                visibility = View.GONE
            }
        }
    }

    override fun displayValue(key: String, value: String?) {
        switchBinding.switchView.isChecked = value?.toBoolean() ?: false

        switchBinding.hintView.apply {
            text = null
            visibility = View.GONE
        }
    }

    override fun setLabel(key: String, text: String?) {
        switchBinding.hintView.apply {
            this.text = text
            // Null and an empty string both hide the view. The text is assigned before the
            // animated visibility change.
            setVisibleAnimated(text.orEmpty().isNotEmpty())
        }
    }
}
