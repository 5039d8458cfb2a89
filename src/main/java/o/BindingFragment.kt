package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.AnalyticsTracker
import app.bindingClassOf

/**
 * Base of the screens whose layout has a binding class (the type argument, built through its static
 * bind(View)). The binding is made in inflateBinding, which a screen may wrap to handle an inflation
 * failure (then onInflateError runs and the binding stays unavailable). Each time the screen shows,
 * its tracking id is sent with its source.
 */
abstract class BindingFragment<LAYOUT_BINDING : ViewDataBinding> : Fragment() {

    private var binding: LAYOUT_BINDING? = null

    open val trackingId: String? = null

    open val sourceName: String? = null

    open val isToolbarEnabled: Boolean = true

    /**
     * Navigation icon and colour of the toolbar; read only when the toolbar is enabled.
     */
    open val deviceInfo: ToolbarStyle? = null

    fun isBindingAvailable(): Boolean = binding != null

    /**
     * Throws when the binding was never made (inflation failed or the view is not created yet).
     */
    fun requireBinding(): LAYOUT_BINDING =
        binding ?: throw IllegalStateException("Binding of ${javaClass.simpleName} is not available")

    /**
     * Layout resource of the fragment, inflated in onCreateView.
     */
    protected open fun getLayoutId(): Int = layoutId()

    /**
     * Layout resource as the screens that inflate their own binding name it.
     */
    open fun layoutId(): Int = 0

    /**
     * Theme the screen's views are inflated with; 0 keeps the host's theme.
     */
    open fun themeId(): Int = 0

    fun setBinding(binding: LAYOUT_BINDING) {
        this.binding = binding
    }

    fun binding(): LAYOUT_BINDING = requireBinding()

    /**
     * Called by the screens that inflate their own binding, once it is set.
     */
    open fun onBindingCreated(savedInstanceState: Bundle?) = Unit

    /**
     * Leaves the screen: the host pops it from the back stack, or closes when it is the last one.
     */
    fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return themedInflater(super.onGetLayoutInflater(savedInstanceState), themeId())
    }

    /**
     * Called once the binding exists, to complete the views.
     */
    protected open fun onBindingReady(savedInstanceState: Bundle?) = Unit

    /**
     * Called by a screen whose inflation failed; the screen then shows no content.
     */
    protected open fun onInflateError() = Unit

    @Suppress("UNCHECKED_CAST")
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val root = inflater.inflate(getLayoutId(), container, false)
        binding = bindingClassOf(this, ViewDataBinding::class.java)
            .getMethod("bind", View::class.java)
            .invoke(null, root) as LAYOUT_BINDING
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        onBindingReady(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        trackingId?.let { AnalyticsTracker.trackState(context, it, sourceName) }
    }

    /**
     * With the toolbar enabled it shows the style's navigation icon, which goes back; otherwise the
     * toolbar is hidden.
     */
    protected fun setupToolbar(toolbar: ToolbarBinding?) {
        val root = toolbar?.root ?: return
        if (!isToolbarEnabled) {
            root.visibility = View.GONE
            return
        }
        setHasOptionsMenu(true)
        root.visibility = View.VISIBLE
        (root as? Toolbar)?.apply {
            navigationIcon = deviceInfo?.navigationIcon
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }
}

/** The inflater with the theme [themeId] applied; 0 keeps the inflater's own theme. */
fun themedInflater(inflater: LayoutInflater, themeId: Int): LayoutInflater =
    if (themeId == 0) inflater
    else inflater.cloneInContext(android.view.ContextThemeWrapper(inflater.context, themeId))
