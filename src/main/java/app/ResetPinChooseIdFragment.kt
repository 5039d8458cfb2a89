/*
 * Shows a two-option choice in the reset-PIN flow. Checking a button in the options group sets
 * selectedOption. Continuing logs an analytics event and passes the choice to an OptionListener
 * found through ListenerLookup. onBindingReady registers this fragment as the layout's callbacks,
 * so the layout's actions reach it only after that call.
 */
package app

import android.os.Bundle
import android.widget.CompoundButton
import hr.telleza.android.jimba.mUCI.sme.rs.R
import app.AnalyticsTracker as AnalyticsLogger

class ResetPinChooseIdFragment : BindingFragment<ResetPinChooseIdBinding>(), ActivationCallbacks {

    companion object

    /**
     * Defaults to 0, so continuing without any change takes the first-option path.
     */
    private var selectedOption = 0

    override fun isFeatureEnabled() = true

    override fun getTrackingId(): String? = "prelogin:reset+pin:choose+id"

    override val sectionName: String? = "activation"

    val title: String?
        get() = getString(2131886939)

    override fun getLayoutId(): Int = 2131558575

    override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.setCallbacks(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecks are ignored. Only a newly checked button updates the choice, and any id other
        // than the two options leaves it unchanged.
        when {
            isChecked -> {
                when (buttonView.id) {
                    R.id.optionFirst -> selectedOption = 0
                    R.id.optionSecond -> selectedOption = 1
                }
            }
        }
    }

    override fun selectFirstOption() {
        binding.optionsGroup.check(R.id.optionFirst)
    }

    override fun selectSecondOption() {
        binding.optionsGroup.check(R.id.optionSecond)
    }

    override fun onContinueClicked() {
        AnalyticsLogger.instance.trackEvent(context, "prelogin:reset+pin:choose+id:cta+start", "activation")
        when (selectedOption) {
            // The listener is looked up on each click, and if none is found nothing happens.
            0 -> ListenerLookup.find(this, null, OptionListener::class.java)?.onFirstOption()
            1 -> ListenerLookup.find(this, null, OptionListener::class.java)?.onSecondOption()
        }
    }

    interface OptionListener {
        fun onFirstOption()
        fun onSecondOption()
    }
}
