/*
 * Looks up the three views once when it is built, then wires or unwires their listeners each time
 * setHandler is called. Each click or switch change is passed to whichever handler was given last.
 */
package app

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of fragment_activate_onboarding: the option switch and the next and secondary buttons,
 * each calling the handler it is given.
 */
class FragmentActivateOnboardingBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * requireViewById throws IllegalArgumentException when the layout lacks the id, so a layout
     * without any of these views fails at bind time.
     */
    @JvmField val optionSwitch: CompoundButton = ViewCompat.requireViewById(root, R.id.optionSwitch)
    @JvmField val nextButton: Button = ViewCompat.requireViewById(root, R.id.nextButton)
    @JvmField val secondaryButton: Button = ViewCompat.requireViewById(root, R.id.secondaryButton)

    private var handler: ActivateOnboardingHandler? = null

    fun setHandler(handler: ActivateOnboardingHandler?) {
        this.handler = handler
        // A null handler removes all three listeners, so the views stop calling the handler that
        // was given before.
        if (handler == null) {
            nextButton.setOnClickListener(null)
            secondaryButton.setOnClickListener(null)
            optionSwitch.setOnCheckedChangeListener(null)
            return
        }
        nextButton.setOnClickListener { handler.onNextClick() }
        secondaryButton.setOnClickListener { handler.onSecondaryClick() }
        // This fires on every change of the checked state, including one made in code with
        // setChecked, not only on the user's taps.
        optionSwitch.setOnCheckedChangeListener { _, checked -> handler.onCheckedChange(checked) }
    }

    companion object {
        @JvmStatic
        fun bind(root: View): FragmentActivateOnboardingBinding = FragmentActivateOnboardingBinding(null, root)
    }
}
