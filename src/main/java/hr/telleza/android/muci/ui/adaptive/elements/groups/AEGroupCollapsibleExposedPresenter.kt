/*
 * Presents a collapsible group whose header toggles a tinted card, swaps the header value text
 * between the model's expanded, collapsed and default strings, and places the model's calendars in
 * the card and footer. setupViews wires the header and sets the first text, and each toggle
 * recomputes it. A value change that matches model.expandKey also recomputes it. isChecked follows
 * the value stored under that key and, together with the expand state, chooses which text is
 * shown.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AEContext
import common.BindingInflater
import common.ExposedGroupBinding
import common.ExposedGroupModel
import common.blend
import o.setThrottledClickListener as setThrottledClick
import app.setValueText
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R

class AEGroupCollapsibleExposedPresenter : AEGroupCollapsibleAbstractPresenter<ExposedGroupModel> {
    override var binding: ExposedGroupBinding

    override val groupView: ViewGroup
        get() = binding.container

    constructor(elementContext: AEContext, model: ExposedGroupModel, viewGroup: ViewGroup) : super(
            elementContext,
            model,
            viewGroup
    ) {
        // Assigned in the constructor body, after the superclass constructor has run, and inflated
        // with attachToParent false so it is not added to viewGroup here.
        binding = BindingInflater.inflate<ExposedGroupBinding>(
                LayoutInflater.from(elementContext.context), R.layout.adaptive_element_exposed_group, viewGroup, false
        )
    }

    /**
     * Starts false and is flipped only by onValueChanged; updateTitle reads it together with the
     * expand state.
     */
    private var isChecked = false

    override fun setupViews() {
        super.setupViews()
        binding.card.setCardBackgroundColor(blend(model.accentColor, Color.parseColor("#B0FFFFFF")))
        binding.header.setThrottledClick(300L) { toggle() }
        // Applied only when the model has a color; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        model.backgroundColor?.apply {
            binding.colorCard.setCardBackgroundColor(Color.parseColor(this))
        }
        updateTitle()
        updateContentDescription()
    }

    override fun bindData() {
        super.bindData()
        model.expandKey?.let {
            context.tracker().track("MAIN").track(context, this, it)
        }
    }

    override fun toggle() {
        // The target angle is read before super.toggle() runs, so it reflects the state being
        // left, while the card visibility and the text below use the state after it.
        binding.arrow.animate().rotation(if (expandState.isExpanded) 180f else 0f).setDuration(200).start()
        super.toggle()
        binding.card.visibility = if (expandState.isExpanded) View.VISIBLE else View.GONE
        updateTitle()
        updateContentDescription()
    }

    override fun addCalendars(parent: ViewGroup) {
        super.addCalendars(parent)
        AEGroupAbstractPresenter.addCalendarTo(this, binding.calendarContainer, model.calendar)
        model.footerCalendar?.let {
            AEGroupAbstractPresenter.addCalendarTo(this, binding.footerContainer, it)
        }
    }

    /**
     * Picks text from the four combinations of isChecked and expanded, each with a fallback chain
     * ending in fallbackText; for example, checked and collapsed with neither collapsedValue nor
     * collapsedFallback set falls through to expandedValue, then defaultValue.
     */
    private fun updateTitle() {
        binding.valueText.setValueText(
                if (isChecked && expandState.isExpanded) {
                    model.expandedValue ?: model.defaultValue ?: model.fallbackText
                } else if (isChecked && !expandState.isExpanded) {
                    model.collapsedValue ?: model.collapsedFallback ?: model.expandedValue
                                                                               ?: model.defaultValue ?: model.fallbackText
                } else if (!isChecked && !expandState.isExpanded) {
                    model.collapsedFallback ?: model.defaultValue ?: model.fallbackText
                } else {
                    model.defaultValue ?: model.fallbackText
                }
        )
    }

    private fun updateContentDescription() {
        binding.header.contentDescription = contextHolder.value.context.getString(
                if (expandState.isExpanded) R.string.accessibility_accordion_collapse else R.string.accessibility_accordion_expand
        )
    }

    override fun onValueChanged(variableName: String, key: String, value: String?) {
        super.onValueChanged(variableName, key, value)
        // Only the strings "true" and "false" count, and only when they differ from isChecked, so
        // a repeated value, another string or null leaves the title unchanged.
        if (key == model.expandKey && ((value == "true" && !isChecked) || (value == "false" && isChecked))) {
            isChecked = !isChecked
            updateTitle()
        }
    }
}
