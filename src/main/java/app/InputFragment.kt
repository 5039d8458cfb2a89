package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the activation's code-entry screens: the layout (layoutId) is inflated and bound to the
 * binding class the subclass names, bindingReady completes the views, the title goes to the host,
 * the input field takes the focus when the screen needs input, and each time the screen shows its
 * tracking key is sent under its screen name.
 */
abstract class InputFragment<LAYOUT_BINDING : ViewDataBinding> : Fragment() {

    lateinit var binding: LAYOUT_BINDING

    abstract val layoutId: Int

    abstract val trackingKey: String

    abstract val screenName: String

    /** The screen's name in the activation flow. */
    abstract val fragmentName: String

    /** Whether the screen waits for the user's input (its field then takes the focus). */
    abstract val requiresInput: Boolean

    abstract fun title(): String

    abstract fun bindingReady(savedInstanceState: Bundle?)

    abstract fun getInputField(): EditText?

    /** The app's own activation, unless the host was started for the mobile token's. */
    fun isAppActivation(): Boolean = activity?.intent?.getBooleanExtra(EXTRA_TOKEN_ACTIVATION, false) != true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false)
        binding = bindingClassOf(this, ViewDataBinding::class.java).getMethod("bind", View::class.java)
            .invoke(null, root) as LAYOUT_BINDING
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingReady(savedInstanceState)
        activity?.title = title()
        if (requiresInput) {
            getInputField()?.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackState(context, trackingKey, screenName)
    }

    companion object {
        const val EXTRA_TOKEN_ACTIVATION = "tokenActivation"
    }
}
