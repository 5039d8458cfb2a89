package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Base of the PIN screens: the layout ([layoutId]) is inflated and bound through its binding class
 * (the type argument's static bind(View)); the screen completes its views in onBindingReady. The
 * secondary action's text and the info button follow the screen, the PIN field takes the focus,
 * and each time the screen shows its tracking id is sent with its typology page.
 */
abstract class BasePinFragment<LAYOUT_BINDING : ViewDataBinding> : Fragment() {

    /** The binding, or null while the view does not stand. */
    var binding: LAYOUT_BINDING? = null
        private set

    abstract val layoutId: Int

    /** The field the PIN is typed in. */
    abstract val inputField: EditText

    /** Whether back (the action bar's up arrow) leaves the screen. */
    open var isBackEnabled: Boolean = true

    open fun getTrackingId(): String? = null

    open fun getTypologyPage(): String? = null

    open fun isInfoButtonVisible(): Boolean = false

    open fun getSecondaryActionText(): String? = null

    protected open fun onBindingReady(savedInstanceState: Bundle?) = Unit

    fun requireBinding(): LAYOUT_BINDING =
        binding ?: throw IllegalStateException("Binding of ${javaClass.simpleName} is not available")

    /** The object that hears this screen's events (see [ListenerLookup]). */
    fun <T> findListener(target: Any?, type: Class<T>): T? = ListenerLookup.find(this, target, type)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false)
        binding = bindingClassOf(this, ViewDataBinding::class.java)
            .getMethod("bind", View::class.java)
            .invoke(null, root) as LAYOUT_BINDING
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView?>(R.id.pinEntrySecondary)?.let { secondary ->
            val text = getSecondaryActionText()
            secondary.text = text
            secondary.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<View?>(R.id.pinEntryInfo)?.visibility = if (isInfoButtonVisible()) View.VISIBLE else View.GONE
        onBindingReady(savedInstanceState)
        inputField.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setBackEnabled(isBackEnabled)
        getTrackingId()?.let { AnalyticsTracker.trackState(context, it, getTypologyPage()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
