/*
 * Base fragment that inflates a data binding for a subclass layout, optionally nests it inside a
 * toolbar binding, and connects it to a BaseViewModel's loading and UI event LiveData.
 * onCreateView inflates the layout, nests the content, subscribes the observers and calls
 * onBindingReady, and only then reads the scroll and title lookups so they see the bound layout.
 * onViewCreated then configures the toolbar. UI events are dispatched through handlePayload, and a
 * screen event is tracked on every resume when a tracking id is set.
 */
package o

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.microblink.library.R as MicroblinkR
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.appwidget.FastCheckWidget

abstract class BaseBindingFragment<LAYOUT_BINDING : ViewDataBinding> : isStructEnd() {

    protected val viewHolder: ToolbarLayoutBinding? get() = _viewHolder
    lateinit var binding: LAYOUT_BINDING

    /**
     * Lets subclasses test the lateinit binding first, since reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    protected val isBindingInitialized get() = ::binding.isInitialized

    open fun isFeatureEnabled(): Boolean = featureEnabled.value
    open fun getTitle2(): String? = title2

    protected open val trackingId: String? = null
    protected open val trackingParam: String? = null

    protected open val actionUrl: String? = null
    protected open val secondaryTitle: String? = null
    protected open val isToolbarEnabled: Boolean get() = toolbarEnabled
    protected open val isMenuEnabled: Boolean get() = menuEnabled

    open val isNavigationShown: Boolean get() = navigationShown
    open val isNavigationHidden get() = !isNavigationShown

    protected open val currentUser: BaseViewModel? = null

    private var progressDialog: Dialog? = null

    /**
     * Evaluated once on first read; requireContext makes a read before the fragment is attached
     * throw IllegalStateException.
     */
    private val featureEnabled = lazy {
        MainApplication.getFeatureFlags(requireContext()).isFeatureEnabled()
    }

    private val title2: String? = null

    /**
     * Overrides must assign binding, because onCreateView reads binding.root right after this
     * call.
     */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = getCurrentTokenId.IE_(inflater, getLayoutId(), container, false)
    }

    open fun handlePayload(uiEvent: UiEvent) {
        // An Action goes to the fragment if it implements UiActionHandler, otherwise to the
        // activity; event types not listed here fall into the empty else branch and are dropped.
        when (uiEvent) {
            is UiEvent.Action -> {
                (this as? UiActionHandler)?.handleAction(uiEvent.action)
                    ?: (activity as? UiActionHandler)?.handleAction(uiEvent.action)
            }

            is UiEvent.OpenUrl -> {
                context?.openWeb(uiEvent.url)
            }

            is UiEvent.PopBackStack -> {
                // With a name, the name and the inclusive flag (encoded as 1 or 0) are passed on;
                // without one, null and 0 are passed, so the inclusive flag has no effect.
                if (uiEvent.name != null) {
                    activity?.supportFragmentManager?.run {
                        MediaBrowserCompatCustomActionResultReceiver(
                            MediaBrowserCompatItemReceiver(uiEvent.name, -1, if (uiEvent.inclusive) 1 else 0),
                            false
                        )
                    }
                } else {
                    activity?.supportFragmentManager?.run {
                        MediaBrowserCompatCustomActionResultReceiver(
                            MediaBrowserCompatItemReceiver(null, -1, 0),
                            false
                        )
                    }
                }
            }

            is UiEvent.Batch -> {
                // Nested batches recurse, so events are handled depth-first in list order.
                uiEvent.events.forEach {
                    handlePayload(it)
                }
            }

            is UiEvent.ShowToast -> {
                // The toast is skipped when the fragment is detached and has no context.
                if (context != null) {
                    Toast.makeText(context, uiEvent.message, uiEvent.duration).show()
                }
            }

            UiEvent.UpdateFastCheckWidget -> {
                context?.let {
                    FastCheckWidget.update(it)
                }
            }

            is UiEvent.Finish -> {
                activity?.finish()
            }

            else -> {}
        }
    }

    /**
     * Layout resource of the fragment, inflated in onCreateView
     */
    protected abstract fun getLayoutId(): Int

    /**
     * Called when binding reference is created to complete UI setup
     */
    protected abstract fun onBindingReady(savedInstanceState: Bundle?)

    /**
     * Backing field for viewHolder; it stays null when the toolbar is disabled.
     */
    private var _viewHolder: ToolbarLayoutBinding? = null

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, container)

        if (isToolbarEnabled) {
            // The content root is added to the wrapper's content container, so the wrapper's root
            // becomes the view this method returns.
            _viewHolder = getCurrentTokenId.IE_(inflater, 2131558571, container, false)
            _viewHolder?.contentContainer?.addView(binding.root)
        }

        currentUser
            ?.isLoading
            ?.observe(
                viewLifecycleOwner,
                { isShowing ->
                    val context = this.context
                    // Shows a single dialog while loading is true, reusing an existing one instead
                    // of stacking another; false, or a missing context, dismisses it and clears
                    // the reference. The application object must be a MainApplication, or the cast
                    // throws.
                    progressDialog = if (isShowing && context != null) {
                        progressDialog
                            ?: (context.applicationContext as MainApplication).createDialog(context, true).apply { show() }
                    } else {
                        progressDialog?.dismiss()
                        null
                    }
                }
            )

        currentUser
            ?.uiEvents
            ?.observe(
                viewLifecycleOwner,
                { data ->
                    handlePayload(data)
                }
            )

        // Runs before the scroll and title lazies are first read; a lazy read earlier would cache
        // a lookup made before this setup.
        onBindingReady(savedInstanceState)

        // The listener is attached only when both views exist and the title already has text.
        if (scrollView.value != null && titleView.value?.text != null) {
            scrollView.value?.setOnScrollChangeListener { view: _appendSourceDesc, _: Int, scrollY: Int, _: Int, _: Int ->
                updateTitle(this, view, scrollY)
            }
        }

        // With a toolbar the wrapper is returned, otherwise the content binding's root.
        return _viewHolder?.root ?: binding.root
    }

    /**
     * @see Fragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isToolbarEnabled) {
            setupToolbar(toolbar = viewHolder?.toolbar)
        } else {
            viewHolder?.toolbar?.visibility = View.GONE
        }
    }

    /**
     * Sets up toolbar
     */
    protected fun setupToolbar(toolbar: setProvider?) {
        // Enables the onCreateOptionsMenu and onOptionsItemSelected callbacks for this fragment.
        setHasOptionsMenu(true)
        // The host activity must be an onBackPressed, otherwise this cast throws
        // ClassCastException.
        val activity = this.activity as onBackPressed
        activity.setSupportActionBar(toolbar)
        activity.getSupportActionBar()?.run {
            MediaBrowserCompatCustomActionResultReceiver(" ")
            // The extra setup with deviceInfo is applied only when isNavigationShown is true.
            if (isNavigationShown) {
                RemoteActionCompatParcelizer(true)
                fm_(deviceInfo)
            }
        }
    }

    /**
     * Search text
     */
    protected open fun getSearchText() = ""

    private var menuEnabled = false

    private val toolbarEnabled = true

    private val navigationShown = true

    protected open val deviceInfo: NavigationIconDrawable by lazy {
        NavigationIconDrawable(context)
    }

    /**
     * The synchronized lazy resolves the tracker once, even when the first reads race.
     */
    val analyticsTracker: Lazy<AnalyticsTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { shouldExtractResidence.awx_(this).read(AnalyticsTracker::class, null, null) }

    /**
     * Each lookup is cached after its first read; the try turns any failure, such as reading
     * binding before it is assigned, into null.
     */
    protected var scrollView = lazy { try { binding.root.findViewById<_appendSourceDesc?>(MicroblinkR.id.scrollView) } catch (e: Exception) { null } }
    protected var titleView = lazy { try { binding.root.findViewById<TextView?>(MicroblinkR.id.title) } catch (e: Exception) { null } }

    /**
     * @see Fragment.onResume
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen tracks it again.
        sendTracking()
    }

    /**
     * Sends tracking event
     */
    protected open fun sendTracking() {
        trackingId?.let {
            analyticsTracker.value.trackScreen(it, trackingParam)
        }
    }

    /**
     * @see Fragment.onCreateOptionsMenu
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated only when both the toolbar and menu flags are true.
        if (isToolbarEnabled && isMenuEnabled) {
            inflater.inflate(2131623936, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * @see Fragment.onOptionsItemSelected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_info -> {
                // The action is tracked before the checks below, so it is recorded even when
                // nothing opens.
                actionUrl?.let {
                    analyticsTracker.value.trackAction(it)
                }
                val context = this.context
                // With the default empty search text this branch returns false and leaves the item
                // unhandled.
                if (context != null && getSearchText().isNotEmpty()) {
                    startActivity(
                        InfoActivity
                            .buildIntent(
                                context,
                                getSearchText(),
                                secondaryTitle
                            )
                    )
                    true
                } else {
                    false
                }
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun updateTitle(content: BaseBindingFragment<*>, scrollView: _appendSourceDesc, scrollY: Int) {
            with(content) {
                // Example: with a title height of 120, scrollY 150 copies the title text into the
                // toolbar and scrollY 80 clears it to an empty string. With no title view the
                // threshold is -1 and the toolbar text becomes null.
                viewHolder?.toolbarTitle?.text =
                    if (scrollY > (titleView.value?.height ?: -1)) titleView.value?.text?.toString() else ""
                // Makes the activity rebuild its options menu after each scroll update.
                activity?.invalidateOptionsMenu()
            }
        }
    }
}
