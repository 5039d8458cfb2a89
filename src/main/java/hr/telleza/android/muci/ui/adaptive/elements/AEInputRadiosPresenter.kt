/*
 * Builds a RadioGroup with one radio button per option of the element, and keeps a map from each
 * button's generated view id to its option value, so a value can be turned into a button to check.
 * bind must run before displayValue, because only bind fills radioValues, which displayValue
 * searches. setLabel shows or hides the label view, and displayValue always hides it again.
 * updateState dims and disables the group. scrollIntoView moves the nearest enclosing
 * ScrollContainer so the group comes into view.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import common.AEContext
import common.AEEnabledState
import common.AEInputRadiosBinding
import common.AEInputRadiosElement
import common.AEInputRadiosOption
import common.AERadioButton
import common.ScrollContainer
import common.HtmlUtils
import common.AEValuePresenterContract
import common.BindingInflater
import o.findParentOfType

/**
 * Presenter for rendering and handling a radio button input group using `RadioGroup`.
 *
 * Supports dynamic updates to label visibility, enabled state, scrolling, and selection by value.
 * Each radio button is labeled from a text resource and mapped to a string value.
 *
 * @see AEInputRadiosElement
 * @see AEInputRadiosBinding
 * @see AEInteractiveValueAbstractPresenter
 * @see AEValuePresenterContract
 */
class AEInputRadiosPresenter(
    context: AEContext,
    element: AEInputRadiosElement,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<AEInputRadiosElement>(context, element, parent), AEValuePresenterContract {
    /**
     * Insertion-ordered map from view id to value; if two options share a value, displayValue
     * checks the button of the one added first.
     */
    var radioValues: MutableMap<Int, String> = mutableMapOf()
    val radioBinding: AEInputRadiosBinding = BindingInflater.inflate(
        LayoutInflater.from(context.context), 2131558504, parent, false
    ) as AEInputRadiosBinding

    private var checkedFlag = false

    override val binding: ViewDataBinding get() = radioBinding

    override fun isEditable(): Boolean = true

    /**
     * RadioGroup reports -1 while no button is checked, so this stays false until bind,
     * displayValue or the user checks one.
     */
    override fun hasSelection(): Boolean = radioBinding.radioGroup.checkedRadioButtonId != -1

    override fun isCheckedFlag(): Boolean = checkedFlag

    override fun onHiddenChanged(hidden: Boolean) {
    }

    override fun bind() {
        super.bind()

        val options = element.options

        // Each option adds one button with a fresh id from View.generateViewId, and that id is the
        // key in radioValues.
        options.forEach { option: AEInputRadiosOption ->
            val radioButton = AERadioButton(fragment.context).apply {
                // The height is 80 dp turned into pixels by the display density and truncated; at
                // density 2.0 that is 160 px.
                layoutParams = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 80f, context.resources.displayMetrics
                    ).toInt()
                )
                text = HtmlUtils.getInstance().parseHtml(option.label)
            }
            val buttonId = View.generateViewId()
            radioButton.id = buttonId
            radioValues[buttonId] = option.value

            radioBinding.radioGroup.addView(radioButton)
            // The button is checked only after it joins the group, so the RadioGroup records it as
            // the checked id and unchecks any button checked before it.
            if (element.selectedValue == option.value) {
                radioButton.isChecked = true
            }
        }
    }

    override fun displayValue(key: String, value: String?) {
        // Selects the radio button corresponding to the given value.
        // If the value is null, all selections are cleared.
        radioValues
            .entries
            .firstOrNull {
                it.value == value
            }
            ?.key
            ?.let {
                radioBinding.radioGroup.check(it)
            }
        // clearCheck runs only for a null value; a non-null value that matches no option leaves
        // the current selection unchanged.
        value ?: radioBinding.radioGroup.clearCheck()
        // Showing any value hides the label view, so a message from setLabel does not outlive the
        // next value.
        radioBinding.labelView.visibility = View.GONE
    }

    override fun setLabel(key: String, text: String?) {
        radioBinding.labelView.apply {
            // Only null hides the label; an empty string keeps it visible with no text.
            visibility = if (text == null) View.GONE else View.VISIBLE
            this.text = text
        }
    }

    override fun scrollIntoView() {
        radioBinding.container.findParentOfType(ScrollContainer::class.java)?.apply {
            // The first delta brings the horizontal scroll back to 0, and the second makes the new
            // scrollY equal the container's bottom plus 80 dp. For example, bottom 1200 px,
            // density 2 and scrollY 400 give dy = 1200 + 160 - 400 = 960. The animation takes 250
            // ms.
            smoothScrollBy(
                0 - this.scrollX,
                (radioBinding.container.bottom + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 80f, fragment.requireContext().resources.displayMetrics
                ).toInt() - this.scrollY),
                250,
                false
            )
        }
    }

    override fun updateState(state: AEEnabledState) {
        super.updateState(state)
        // Enabling the group does not pass down to its buttons, so each child is set in turn; the
        // 1 or 0.3 alpha goes on the group itself.
        val container = radioBinding.radioGroup as ViewGroup
        container.isEnabled = state.enabled
        container.children.forEach {
            it.isEnabled = state.enabled
            container.alpha = if (state.enabled) 1f else 0.3f
        }
    }
}
