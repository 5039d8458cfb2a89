/*
 * Shows a tree-picker node as a titled header with an arrow above a radio group that can be
 * expanded or collapsed. The companion's populate adds one radio button per child node and checks
 * the one that matches the parent's selected value. That check also schedules a one-time toggle
 * after layout, which opens the group. The collapsed flag holds the current state, and expand and
 * collapse act only when that state changes.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil

import app.HeightAnimator as ViewAnimations
import common.TextBindingAdapter as TextBindings
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter

class CollapsibleRadioGroup : LinearLayout {
    /**
     * Must be assigned before populate runs. The one-argument constructor leaves it unset, and
     * reading it then throws.
     */
    lateinit var parentNode: AETreePickerPresenter.Node
    val binding: CustomViewCollapsibleRadioGroupBinding
    /**
     * Starts true, so the first toggle expands the group.
     */
    var collapsed: Boolean = true

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_view_collapsible_radio_group, this, true)
    }

    constructor(context: Context, parentNode: AETreePickerPresenter.Node) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_view_collapsible_radio_group, this, true)
        this.parentNode = parentNode
        binding.setView(this)
        // Deferred with post so the title is bound on a later pass of the main thread's message
        // queue rather than during construction.
        post {
            val title = this.parentNode.item.title
            TextBindings.bindText(binding.title, title)
        }
    }

    fun expand(animate: Boolean) {
        if (collapsed) {
            // When animate is false the group opens with zero duration, but the arrow below still
            // rotates over 200 ms.
            ViewAnimations.expand(binding.radioGroup, if (animate) 200L else 0L)
            binding.arrow.animate().rotation(180F).setDuration(200).start()
            // Flipped only inside the guard, so a repeated expand call does nothing.
            collapsed = !collapsed
        }
    }

    fun collapse() {
        if (!collapsed) {
            binding.arrow.animate().rotation(0F).setDuration(200).start()
            ViewAnimations.collapse(binding.radioGroup)
            collapsed = !collapsed
        }
    }

    fun setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener) {
        with(binding.radioGroup) {
            setOnCheckedChangeListener(listener)
            // The listener is both registered on the group and stored in the group's
            // checkedChangeListener property.
            checkedChangeListener = listener
        }
    }

    companion object {
        fun populate(list: List<*>?, scale: CollapsibleRadioGroup) {
            // A null list adds nothing. Any element that is not a Node throws ClassCastException
            // at the cast.
            list?.forEachIndexed { index, obj ->
                val node = obj as AETreePickerPresenter.Node
                val radioButton = LayoutInflater.from(scale.context).inflate(R.layout.radio_button_collapsible_group, scale.binding.radioGroup, false) as RadioButton
                // The id is the list index, so for the third child, check receives id 2.
                radioButton.id = index
                val title = node.item.title
                TextBindings.bindText(radioButton, title)
                scale.binding.radioGroup.addView(radioButton)
                // Each matching child registers its own layout listener, and each of those
                // listeners toggles the group once.
                if (node.item.value == scale.parentNode.selectedValue) {
                    scale.binding.radioGroup.check(radioButton.id)
                    with(scale.binding.radioGroup) {
                        viewTreeObserver.addOnGlobalLayoutListener(CollapsibleRadioGroupLayoutListener(this, scale))
                    }
                }
            }
        }

        /**
         * Expands without animation when collapsed and collapses otherwise.
         */
        fun toggle(scale: CollapsibleRadioGroup) {
            when (scale.collapsed) {
                true -> scale.expand(false)
                false -> scale.collapse()
            }
        }
    }

}
