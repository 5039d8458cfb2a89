/*
 * A radio-option screen that hands its binding's radio group to RadioGroupFragment as the
 * container and registers itself as the binding's options handler.
 */
package app

import android.widget.RadioGroup

class OptionPickerFragment : RadioGroupFragment<RadioOptionsBinding>() {
    /**
     * The group is fetched on first access, which needs the binding to exist by then, and the same
     * instance is returned afterwards.
     */
    private val containerLazy: Lazy<RadioGroup> = lazy {
        val group: RadioGroup = requireBinding().radioGroup
        group
    }

    override val container: RadioGroup
        get() {
            val group: RadioGroup = this.containerLazy.getValue()
            return group
        }

    override val layoutId: Int
        get() = 2131558589

    override fun bindHandler() {
        this.requireBinding().setOptionsHandler(this as RadioOptionsHandler)
    }
}
