package app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import o.ViewEvent

/**
 * Base of the fragments whose layout has a binding class (the type argument, bound through its
 * static bind(View)). The layout is inflated and bound when the view is created; the subclass
 * completes its views in onBindingReady, and each time the screen shows its tracking id is sent.
 */
abstract class BindingFragment<LAYOUT_BINDING : ViewDataBinding> : Fragment() {

    lateinit var binding: LAYOUT_BINDING

    open val sectionName: String? = null

    fun requireBinding(): LAYOUT_BINDING = binding

    /**
     * Layout resource of the fragment, inflated in onCreateView.
     */
    protected open fun getLayoutId(): Int = layoutId()

    /**
     * Layout resource as the screens that name it so give it.
     */
    open fun layoutId(): Int = 0

    /**
     * Theme the screen's views are inflated with; 0 keeps the host's theme.
     */
    open fun themeId(): Int = 0

    /**
     * The field that takes the focus when the screen shows; none by default.
     */
    open val editText: EditText? = null

    /**
     * Called after onBindingReady, for the screens that complete their views here.
     */
    open fun onBindingCreated(savedInstanceState: Bundle?) = Unit

    /**
     * Leaves the screen: the host pops it from the back stack, or closes when it is the last one.
     */
    fun navigateUp() {
        activity?.onBackPressed()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return o.themedInflater(super.onGetLayoutInflater(savedInstanceState), themeId())
    }

    /**
     * Called once the binding exists, to complete the views.
     */
    protected open fun onBindingReady(savedInstanceState: Bundle?) = Unit

    open fun getTrackingId(): String? = null

    /**
     * Whether the screen shows in the app's own (banking) flow rather than the token's; a screen
     * that serves one flow only keeps false.
     */
    open fun isFeatureEnabled(): Boolean = false

    /**
     * Whether the host hides its navigation (toolbar back) while this screen shows.
     */
    open fun isNavigationHidden(): Boolean = false

    /**
     * The screen's view model, whose navigation steps go to [onNavigationAction]; none by default.
     */
    open fun getViewModel(): BaseViewModel? = null

    /**
     * A step the view model sent: Finish closes the screen; a screen handles its own steps first.
     */
    open fun onNavigationAction(action: NavigationAction) {
        if (action == NavigationAction.Finish) {
            activity?.finish()
        }
    }

    /**
     * The screen's view model; when it sends view events, each one reaches onEvent.
     */
    open fun getCurrentUser(): ViewModel? = null

    open fun getScreenId(): String? = null

    open fun isToolbarEnabled(): Boolean = false

    /**
     * Handles an event the view model sent; a screen handles the ones it knows and passes the rest here.
     */
    open fun onEvent(event: ViewEvent) = Unit

    fun getScreenTracker(): ScreenTracker = ScreenTracker(context)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(getLayoutId(), container, false)
        binding = bindingClass().getMethod("bind", View::class.java).invoke(null, root) as LAYOUT_BINDING
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        (getCurrentUser() as? ViewEvent.Source)?.events?.observe(viewLifecycleOwner) { it?.let(::onEvent) }
        onBindingReady(savedInstanceState)
        onBindingCreated(savedInstanceState)
        editText?.requestFocus()
        getViewModel()?.events?.observe(viewLifecycleOwner) { it?.let(::onNavigationAction) }
    }

    override fun onResume() {
        super.onResume()
        getTrackingId()?.let { AnalyticsTracker.trackState(context as Context?, it, sectionName) }
    }

    private fun bindingClass(): Class<*> = bindingClassOf(this, ViewDataBinding::class.java)
}
