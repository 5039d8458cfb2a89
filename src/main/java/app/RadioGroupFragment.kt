/*
 * Supplies the base radio-group fragment with the bound RadioGroup and registers itself as the
 * binding's listener; the cast requires the instance to implement RadioGroupListener.
 */
package app

import android.widget.RadioGroup

open class RadioGroupFragment : BaseRadioGroupFragment<RadioGroupBinding>() {

    private val radioGroup by lazy { requireBinding().radioGroup }

    final override val container: RadioGroup
        get() = radioGroup

    final override fun setupBinding() {
        requireBinding().setListener(this as RadioGroupListener)
    }
}
