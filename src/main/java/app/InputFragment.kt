package app

import android.os.Bundle
import android.widget.EditText
import androidx.databinding.ViewDataBinding

/**
 * Base of the activation's code-entry screens: a [ScreenBindingFragment] whose bindingReady completes
 * the views, whose title goes to the host, whose input field takes the focus when the screen needs
 * input, and whose tracking key is sent under its screen name each time the screen shows.
 */
abstract class InputFragment<LAYOUT_BINDING : ViewDataBinding> : ScreenBindingFragment<LAYOUT_BINDING>() {

    abstract val trackingKey: String

    abstract override val screenName: String

    override val trackingId: String
        get() = trackingKey

    /** The screen's name in the activation flow. */
    abstract val fragmentName: String

    /** Whether the screen waits for the user's input (its field then takes the focus). */
    abstract val requiresInput: Boolean

    abstract fun title(): String

    abstract fun bindingReady(savedInstanceState: Bundle?)

    abstract fun getInputField(): EditText?

    /** The app's own activation, unless the host was started for the mobile token's. */
    fun isAppActivation(): Boolean = activity?.intent?.getBooleanExtra(EXTRA_TOKEN_ACTIVATION, false) != true

    override fun onBindingReady(savedInstanceState: Bundle?) {
        bindingReady(savedInstanceState)
        activity?.title = title()
        if (requiresInput) {
            getInputField()?.requestFocus()
        }
    }

    companion object {
        const val EXTRA_TOKEN_ACTIVATION = "tokenActivation"
    }
}
