package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the screens that name their layout, tracking id and section as values: the layout
 * ([layoutId]) is inflated and bound through the binding class of the type argument (its static
 * bind(View)), the screen completes its views in onBindingReady, and each time it shows its
 * tracking id is sent under its flow name (its screen name unless it names another). The screen's
 * view model ([currentUser]) is told when it resumes and pauses, its title ([getScreenTitle]) goes
 * to the host, and where [isNewFlowEnabled] an info item in the menu reports its [actionUrl].
 */
abstract class ScreenBindingFragment<LAYOUT_BINDING : ViewDataBinding> : Fragment() {

    lateinit var binding: LAYOUT_BINDING

    abstract val layoutId: Int

    open val trackingId: String? = null

    open val screenName: String? = null

    /** The flow the screen's tracking goes under; its screen name unless it names another. */
    open val flowName: String?
        get() = screenName

    /** The screen's view model, told when the screen resumes and pauses; none by default. */
    open val currentUser: o.ScreenViewModel? = null

    /** The action reported when the screen's info item is chosen. */
    open val actionUrl: String? = null

    /** Whether the screen offers the info item (in the menu) that reports [actionUrl]. */
    open val isNewFlowEnabled: Boolean = false

    /** The title the host shows while the screen is on; null keeps the host's title. */
    open fun getScreenTitle(): String? = null

    /** The app's own (banking) flow, unless the host was started for the mobile token's. */
    open val isFeatureEnabled: Boolean
        get() = activity?.intent?.getBooleanExtra(InputFragment.EXTRA_TOKEN_ACTIVATION, false) != true

    protected abstract fun onBindingReady(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false)
        binding = bindingClassOf(this, ViewDataBinding::class.java).getMethod("bind", View::class.java)
            .invoke(null, root) as LAYOUT_BINDING
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        onBindingReady(savedInstanceState)
        getScreenTitle()?.let { activity?.title = it }
        setHasOptionsMenu(isNewFlowEnabled)
    }

    override fun onResume() {
        super.onResume()
        currentUser?.onResume()
        trackingId?.let { AnalyticsTracker.trackState(context, it, flowName) }
    }

    override fun onPause() {
        super.onPause()
        currentUser?.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isNewFlowEnabled) {
            menu.add(Menu.NONE, hr.telleza.android.jimba.mUCI.sme.rs.R.id.action_info, Menu.NONE, hr.telleza.android.jimba.mUCI.sme.rs.R.string.activation_info_title)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == hr.telleza.android.jimba.mUCI.sme.rs.R.id.action_info) {
            actionUrl?.let { AnalyticsTracker.trackAction(context, it, flowName) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
