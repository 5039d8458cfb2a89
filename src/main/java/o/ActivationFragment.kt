/*
 * Builds the activation screen, where the user picks one activation method from a list of option
 * codes and then continues. The option list is fetched from the view model's config on first bind
 * and cached in the view model. For each option a radio button goes into the radio group and a
 * title/description row goes into the options container. Checking a button writes its index to the
 * view model, and the primary action maps the selected code to a navigator call. The navigator is
 * found through the listener lookup, so nothing happens if no host implements it.
 */
package o

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import hr.telleza.android.jimba.mUCI.sme.rs.R
import androidx.lifecycle.ViewModelLazy as lazyViewModel
import androidx.lifecycle.ViewModelStoreOwner as ModelStoreOwner
import app.AnalyticsTracker
import app.ListenerLookup as NavigatorFinder
import app.ScreenBindingFragment as BindingFragment
import app.WebPageActivity
import common.BindingInflater
import o.AppFeatureFlags as AppFeatures
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import shared.ViewModelFactories.create as viewModelFactory

open class ActivationFragment : BindingFragment<ActivationBinding>(), ActionButtonsListener {

    interface Navigator {
        fun openAlternativeActivation()
        fun openDefaultActivation()
        fun openCodeActivation()
    }

    public final override val currentUser: ScreenViewModel
        get() = state

    /**
     * Computed once on first access, so a change to the feature flag afterwards does not change
     * the tracking id.
     */
    public final override val trackingId: String by lazy { if (isFeatureEnabled) "prelogin:activation:app:start" else "prelogin:activation:token:select" }

    public final override val flowName: String? = "activation"

    public final override val actionUrl: String? by lazy { if (isFeatureEnabled) "prelogin:activation:app:start:inf+browser+page" else "prelogin:activation:token:select:inf+browser+page" }

    public final override val isNewFlowEnabled: Boolean = true

    /**
     * Lazy and evaluated on the first bind, so the feature flag's value at that moment picks the
     * title resource for the fragment's lifetime.
     */
    private val title: String by lazy { getString(if (isFeatureEnabled) 2131886307 else 2131886354) }

    public final override fun getScreenTitle() = getString(if (isFeatureEnabled) 2131886870 else 2131886952)

    public final override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.setListener(this)
        // The optional view's visibility depends on a boolean returned by the feature dispatcher,
        // checked again on every bind.
        binding.optionalView.visibility = if (AppFeatures.dispatch(arrayOf<Any>(), -256434860, 256434870, System.currentTimeMillis().toInt()) as Boolean) View.VISIBLE else View.GONE
        binding.titleText.text = title

        // The option list is loaded once and cached in the view model
        val options = state.options ?: state.config.optionProvider.getOptions(state.config.activationMode).also { state.options = it }

        // The list index, not the option code, is stored as the selection, so the buttons, the
        // rows and selectedIndex all follow the same order.
        for ((index, activity) in options.withIndex()) {
            // A fresh id lets the row's click listener select this button through the radio group.
            val viewId = View.generateViewId()
            val button = OptionRadioButton(context).apply {
                // Restores an earlier selection; if selectedIndex matches no position, every
                // button starts unchecked.
                isChecked = state.selectedIndex == index
                id = viewId
                // Keeps the existing top and bottom padding, clears the start padding and sets a
                // 12 dp end padding converted to pixels.
                setPaddingRelative(0, paddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, context.resources.displayMetrics).toInt(), paddingBottom)
                setButtonDrawable(app.ResourceCompatUtils.getDrawable(context, R.drawable.ic_radio_selector))
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        state.selectedIndex = index
                    }
                }
            }
            // Detaches the button from any current parent before adding it to the radio group.
            moveView(binding.radioGroup, button)
            // Zero height with weight 1 gives each button an equal share of the group's height
            // when the group lays out vertically; other layout params are assigned back unchanged.
            with(button.layoutParams as ViewGroup.LayoutParams) {
                if (this is RadioGroup.LayoutParams) {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = 0
                    weight = 1F
                }
                button.layoutParams = this
            }

            val option: ActivationOptionBinding = BindingInflater.inflate(LayoutInflater.from(context), 2131558611, binding.optionsContainer, false)
            // Option codes: 1 and 2 each have their own title, and every other code, including 0,
            // uses the third string.
            option.titleText.text = when (activity) {
                1 -> getString(2131886331)
                2 -> getString(2131886333)
                else -> getString(2131886332)
            }
            // Descriptions are chosen separately: 1 and 0 have their own text, and every other
            // code, including 2, uses the third string.
            option.descriptionText.text = when (activity) {
                1 -> getString(2131886283)
                0 -> getString(2131886284)
                else -> getString(2131886285)
            }
            // Tapping the row checks the paired button, which runs its checked listener and
            // updates selectedIndex.
            option.itemLayout.setOnClickListener { binding.radioGroup.check(viewId) }
            binding.optionsContainer.addView(option.itemLayout)
        }
    }

    public final override fun onPrimaryClick() {
        AnalyticsTracker.trackAction(context, if (isFeatureEnabled) "prelogin:activation:app:start:cta+start" else "prelogin:activation:token:select:cta+start", flowName)
        // If the options are not loaded or the index is out of range, getOrNull yields null and
        // only the analytics call takes effect. Code 2 records the start action here and then the
        // code action inside openCodeFlow.
        when (state.options?.getOrNull(state.selectedIndex)) {
            1 -> NavigatorFinder.find(this, null, Navigator::class.java)?.openAlternativeActivation()
            2 -> openCodeFlow()
            0 -> NavigatorFinder.find(this, null, Navigator::class.java)?.openDefaultActivation()
            else -> Unit
        }
    }

    public final override fun onSecondaryClick() {
        // With account opening enabled, the secondary action opens a web page; otherwise it starts
        // the code activation flow, just like option 2.
        if (AppFeatures.isAccountOpeningEnabled()) {
            AnalyticsTracker.trackAction(context, "prelogin:activation:app:start:cta+account+opening", flowName)
            startActivity(
                WebPageActivity.buildIntent(
                    requireContext(),
                    resources.getString(2131887396),
                )
            )
        } else {
            openCodeFlow()
        }
    }

    private fun openCodeFlow() {
        AnalyticsTracker.trackAction(context, if (isFeatureEnabled) "prelogin:activation:app:start:cta+code" else "prelogin:activation:token:select:cta+start", flowName)
        NavigatorFinder.find(this, null, Navigator::class.java)?.openCodeActivation()
    }

    public final override val layoutId: Int
        get() = 2131558553

    // Screen view model, created with the activity-scoped host view model as its parameter
    protected val state: ActivationViewModel by run {
        val ownerProducer: () -> ModelStoreOwner = { this }
        // The host view model lives in the activity's store, so it outlives this fragment and is
        // passed as the only injection parameter.
        val parameters: () -> InjectionParameters = {
            val activityProducer: () -> ModelStoreOwner = { requireActivity() }
            val hostViewModel = lazyViewModel(
                HostViewModel::class,
                { activityProducer().viewModelStore },
                { viewModelFactory(activityProducer(), HostViewModel::class, null, null, getInjectionScope()) }
            ).value
            InjectionParameters(arrayOf<Any?>(hostViewModel).toMutableList())
        }
        // The screen view model itself is stored in this fragment's own store.
        lazyViewModel(
            ActivationViewModel::class,
            { ownerProducer().viewModelStore },
            { viewModelFactory(ownerProducer(), ActivationViewModel::class, null, parameters, getInjectionScope()) }
        )
    }

    companion object

}
