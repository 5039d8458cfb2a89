/*
 * A reports screen that binds its view model to the layout, fills a container with items the view
 * model builds, and passes submit and refresh to a ReportsActions host found through
 * DocumentCaptureActivity.findActions. Screen metadata comes from lazies and constants. The view
 * model is resolved once and shared by the item list, the submit-enabled observer and the submit
 * call. getInputField needs at least one built item.
 */
package app

import android.os.Bundle
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.Deferred

class ActivationFragment : BaseFragment<ReportsViewHolder>(), FeatureScreen {

    interface ReportsActions {
        fun refresh()
        fun submit(items: List<MenuItem>, loader: () -> Deferred<ReportResult<ReportData>>)
    }

    companion object

    /**
     * Computed on first access from the SessionInfo that MyApplication.dispatch returns for the
     * application; null when the fragment has no context or no session comes back.
     */
    private val trackingIdLazy = lazy {
        context?.let { it.applicationContext as MyApplication }?.let {
            (MyApplication.dispatch(
                arrayOf<Any>(it), -1678164423, 1678164432, System.identityHashCode(it)
            ) as SessionInfo?)?.trackingId()
        }
    }
    private val ratingValue = "activation"

    // Looks up the session but never yields a value
    private val actionUrlLazy = lazy<String?> {
        context?.let { it.applicationContext as MyApplication }?.let {
            MyApplication.dispatch(
                arrayOf<Any>(it), -1678164423, 1678164432, System.identityHashCode(it)
            ) as SessionInfo?
        }
        null
    }
    private val availableFlag = true

    /**
     * SYNCHRONIZED, so the view model is resolved at most once even if several threads read it
     * first.
     */
    private val viewModelLazy = lazy<ReportsViewModel>(LazyThreadSafetyMode.SYNCHRONIZED) {
        Injector.scopeFor(this).resolve(ReportsViewModel::class, null, null)
    }

    /**
     * Built once. Each item's callback clicks the action button, so it goes through that button's
     * click handling.
     */
    private val itemsLazy = lazy {
        viewModelLazy.value.buildItems(requireContext()) {
            ensureViewModelStore().actionButton.performClick()
        }
    }

    override fun getTrackingId(): String? = trackingIdLazy.value
    override fun getRatingName(): String = ratingValue
    override fun getActionUrl(): String? = actionUrlLazy.value
    override fun isAvailable(): Boolean = availableFlag
    override fun getScreenTitle(): String = getString(R.string.title_reports)

    override fun onBindingReady(savedInstanceState: Bundle?) {
        ensureViewModelStore().bind(this)
        // GONE rather than INVISIBLE, so a disabled feature takes no layout space.
        ensureViewModelStore().container.visibility =
            if (SettingsViewController.isFeatureOn()) View.VISIBLE else View.GONE
        ensureViewModelStore().statusText.text = viewModelLazy.value.getTitle()
        // Items are moved into itemsLayout in list order.
        itemsLazy.value.forEach { item ->
            AttachmentProvider.moveView(
                ensureViewModelStore().itemsLayout,
                item
            )
        }
        // Observed with the fragment as lifecycle owner. The button's enabled state follows the
        // view model's value.
        viewModelLazy.value.isSubmitEnabled().observe(this) {
            ensureViewModelStore().actionButton.isEnabled = it
        }
    }

    override fun onPrimaryAction() {
        // Blocks direct calls as well as clicks while submitting is disabled.
        if (!ensureViewModelStore().actionButton.isEnabled) return
        val context = context ?: return
        // Telemetry is tracked before lookup, so it is recorded even when no ReportsActions host
        // exists and submit is skipped.
        MyApplication.telemetry.of(context).invalidateMenu().track(context)
        (DocumentCaptureActivity.findActions(this, null, ReportsActions::class.java))?.submit(
            viewModelLazy.value.getMenuItems(context),
            viewModelLazy.value.loaderFor(
                requireContext(),
                ScopeProvider.scopeOf(this)
            )
        )
    }

    /**
     * When no host implements ReportsActions, refresh is not called.
     */
    override fun onSecondaryAction() {
        context?.let { it.applicationContext as MyApplication }?.let {
            MyApplication.dispatch(
                arrayOf<Any>(it), -1678164423, 1678164432, System.identityHashCode(it)
            ) as SessionInfo?
        }
        (DocumentCaptureActivity.findActions(this, null, ReportsActions::class.java))?.refresh()
    }

    /**
     * Throws IndexOutOfBoundsException if the view model built no items.
     */
    override fun getInputField(): EditText = itemsLazy.value[0].binding.card.inputField
    override fun getLayoutId(): Int = R.layout.tab_reports
}
