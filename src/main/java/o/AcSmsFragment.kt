/*
 * Runs a one-time SMS code screen. It waits for an SMS holding a six-digit code, hands that code
 * to AcSmsViewModel for verification, and shows a countdown of seconds in the meantime. The
 * arguments set by the two newInstance factories choose the mode, which controls whether the
 * cancel button shows, which texts appear and how long the countdown runs. The view model drives
 * the screen by emitting actions, and onAction turns them into navigation, dialogs, receiver
 * registration or countdown updates. The countdown start is saved in the instance state so the
 * remaining time survives recreation, and onDestroy unregisters both this fragment's receiver and
 * the host activity's receiver.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.View
import kotlin.math.max

class AcSmsFragment : BaseBindingFragment<FragmentAcSmsBinding>(), AcSmsClickListener, SmsBroadcastReceiver.Listener {
    override fun getCurrentUser(): BaseViewModel = autoValueReport
    override val isFeatureEnabled: Boolean = AppConfig.dispatch(arrayOfNulls<Any>(0), 555556868, -555556862, System.currentTimeMillis().toInt()) as Boolean

    // Start of the countdown, kept across recreation
    private var timestamp: Long? = null
    /**
     * Each analytics and button-name argument is read once, on first use, and is null when the
     * factory did not supply it.
     */
    private val analyticsPageName: String? by lazy { arguments?.getString("analyticsPageName") }
    private val analyticsTypologyPage: String? by lazy { arguments?.getString("analyticsTypologyPage") }
    private val enterManuallyButtonName: String? by lazy { arguments?.getString("enterManuallyButtonName") }

    override fun analyticsPage(): String? {
        return analyticsPageName
    }

    override fun analyticsTypology(): String? {
        return analyticsTypologyPage
    }

    /**
     * Falls back to false when the key or the whole bundle is missing, so the actionOtp factory
     * always gets the non-onboarding timeout.
     */
    private val isOnboarding: Boolean by lazy { arguments?.getBoolean("isOnboarding") ?: false }
    /**
     * Non-null only when built through newInstance(actionOtp), and it is passed to the view model
     * as its only constructor parameter.
     */
    private val sessionUserArgument: ActionOtp? by lazy { arguments?.getParcelable<ActionOtp>("actionOtp") }

    // Countdown length in milliseconds
    private val layoutIdValue: Int by lazy {
        if (isOnboarding) {
            AppConfig.onboardingSmsTimeout()
        } else {
            AppConfig.smsTimeout()
        }
    }
    /**
     * Receiver registered by this fragment on StartSmsListening; null means nothing is listening,
     * which the StartSmsListening branch checks so it never registers a second receiver.
     */
    private var recognizer: SmsBroadcastReceiver? = null

    // View model scoped to this fragment, created with the OTP action as parameter
    protected val autoValueReport: AcSmsViewModel by run {
        val fragment: SupportFragment = this
        val parameters: () -> ViewModelParameters = {
            ViewModelParameters(arrayOf<Any?>(sessionUserArgument).toMutableList())
        }
        val ownerProducer: () -> SupportFragment = { fragment }
        // The store lambda and the factory lambda both resolve the owner through ownerProducer, so
        // the view model lives in this fragment's own store and is built on first access with the
        // fragment's scope.
        ViewModelLazies.create(
            fragment,
            AcSmsViewModel::class,
            { (ownerProducer() as ViewModelStoreHolder).viewModelStore },
            {
                ViewModelFactories.create(
                    ownerProducer() as ViewModelStoreHolder,
                    AcSmsViewModel::class,
                    null,
                    parameters,
                    ScopeProvider.scopeOf(fragment)
                )
            }
        )
    }

    override fun getLayoutId(): Int = 2131558551

    override fun onBindingReady(savedInstanceState: Bundle?) {
        requireBinding().setClickListener(this)

        // A restored timestamp is non-null, so onStart keeps the original start and the countdown
        // continues rather than restarting.
        savedInstanceState?.let {
            timestamp = it.getLong("timestamp")
        }

        // in onboarding, the cancel button is hidden unless the config allows it
        if (isOnboarding && !AppConfig.isCancelAllowedInOnboarding()) {
            requireBinding().cancelButton.visibility = View.GONE
        }

        if (AppConfig.useAlternativeTexts()) {
            requireBinding().titleText.setText(2131886343)
            requireBinding().subtitleText.setText(2131886249)
        }

        val isInSecurityProfile = arguments?.getBoolean("isInSecurityProfile") == true
        val isSecurityPinReset = arguments?.getBoolean("isSecurityPinReset") == true
        val isContactDataReset = arguments?.getBoolean("isContactDataReset") == true
        // The branches are checked in order, so the security-profile flag wins: with both it and
        // isSecurityPinReset set, cancel is shown. It can also re-show a button that the
        // onboarding rule above hid.
        when {
            isInSecurityProfile -> {
                requireBinding().cancelButton.visibility = View.VISIBLE
            }

            isSecurityPinReset || isContactDataReset -> {
                requireBinding().cancelButton.visibility = View.GONE
            }

            sessionUserArgument != null -> {
                requireBinding().cancelButton.visibility = View.GONE
            }
        }

        val viewModel = autoValueReport
        // Listening and sending start only when the view model holds an OTP action, and the listen
        // action is emitted before the code is requested.
        if (viewModel.actionOtp != null) {
            viewModel.actions.IconCompatParcelizer(AcSmsViewModel.Action.StartSmsListening)
            viewModel.sendOtp()
        }
    }

    override fun onStart() {
        super.onStart()

        // Only the first start records the time; later starts, and starts after a restore, keep
        // the existing value.
        if (timestamp == null) {
            timestamp = System.currentTimeMillis()
        }

        (activity as? SmsReceiverHost)?.smsReceiver()?.let { receiver ->
            val timeout = layoutIdValue.toLong()
            // Remaining time is the timeout minus the time already elapsed, clamped at zero. For
            // example, a 60000 ms timeout that started 15000 ms ago gives 45000, and one that
            // started 70000 ms ago gives 0.
            receiver.startCountdown(max(timeout - System.currentTimeMillis() + timestamp!!, 0L))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleans up this fragment's receiver and also the one held by the host activity, then
        // clears the host's reference.
        recognizer?.let { unregisterSmsReceiver(it, requireActivity()) }

        (activity as? SmsReceiverHost)?.smsReceiver()?.let { unregisterSmsReceiver(it, requireActivity()) }
        (activity as? SmsReceiverHost)?.setSmsReceiver(null)
    }

    /**
     * Cancels the receiver's countdown timer and drops it before unregistering the receiver from
     * the given context.
     */
    private fun unregisterSmsReceiver(receiver: SmsBroadcastReceiver, context: Context) {
        receiver.countDownTimer?.cancel()
        receiver.countDownTimer = null
        context.unregisterReceiver(receiver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Persists the countdown start so that a recreated fragment resumes the same countdown.
        outState.putLong("timestamp", timestamp!!)
    }

    override fun onAction(action: UiAction) {
        when (action) {
            is UiAction.Navigate -> activity?.let {
                Navigator.navigate(
                    it,
                    action.target,
                    action.payload
                )
            }

            is ShowDialogAction -> {
                val activity = activity as? BaseActivity
                activity?.let {
                    // When the action names a back-stack entry, the stack is first popped to it
                    // with flag 1, the same value the PopBackStack branch uses for inclusive, and
                    // then the dialog is added.
                    action.popUpTo?.let {
                        val fragmentManager = activity.supportFragmentManager
                        fragmentManager.enqueue(fragmentManager.PopBackStackOperation(it, -1, 1), false)
                    }

                    FragmentUtils.addFragment(
                        activity,
                        com.microblink.library.R.id.content,
                        MessageDialogFragment.newInstance(
                            activity,
                            getString(action.titleRes),
                            null,
                            action.messageRes?.let { getString(it) },
                            action.dialogType,
                            null,
                            null
                        ),
                        true,
                        null
                    )
                }
            }

            is UiAction.PopBackStack -> {
                val activity = activity as? BaseActivity
                activity?.let {
                    val fragmentManager = activity.supportFragmentManager
                    // The inclusive flag maps to 1 and otherwise to 0; the entry is matched by
                    // name.
                    fragmentManager.enqueue(
                        fragmentManager.PopBackStackOperation(
                            action.name,
                            -1,
                            if (action.inclusive) 1 else 0
                        ), false
                    )
                }
            }

            is AcSmsViewModel.Action.StartSmsListening -> activity?.let {
                // Registers only if the application enables SMS listening and no receiver exists
                // yet, so a repeated StartSmsListening action changes nothing.
                if ((it.applicationContext as BaseApplication).isSmsListeningEnabled() &&
                    recognizer == null
                ) {
                    recognizer = SmsBroadcastReceiver.register(it, this)
                }
            }

            is AcSmsViewModel.Action.StopSmsListening -> {
                activity?.let {
                    recognizer?.let { receiver -> unregisterSmsReceiver(receiver, it) }
                }

                // Cleared even when there is no activity, so a later StartSmsListening can
                // register a fresh receiver.
                recognizer = null
            }

            is AcSmsViewModel.Action.UpdateCountdown -> recognizer?.let {
                // Shows whole seconds, so 45500 ms displays 45, and restarts the receiver's timer.
                // Nothing happens when no receiver is registered.
                requireBinding().countdownText.setText((action.millis / 1000L).toString())
                it.startCountdown(action.millis)
            }

            else -> super.onAction(action)
        }
    }

    override fun onEnterManuallyClick() {
        // The click is reported only when a button name was passed; afterwards any
        // EnterManuallyListener found by FragmentUtils is notified.
        enterManuallyButtonName?.let {
            AnalyticsTracker.trackButtonClick(
                context,
                it,
                analyticsTypologyPage
            )
        }

        (FragmentUtils.findListener(this, null, EnterManuallyListener::class.java))?.onEnterManually()
    }

    override fun onSmsReceived(message: String) {
        val viewModel = autoValueReport
        // Listening stops as soon as any SMS arrives, even one that carries no code.
        viewModel.actions.IconCompatParcelizer(AcSmsViewModel.Action.StopSmsListening)

        // the code is the first run of six digits in the message
        Regex("\\d{6}").find(message)?.value?.let {
                it
                    .substringAfterLast('/')
                    .let { sessionToken ->
                        viewModel.verifyOtp(
                            sessionToken
                        )
                    }
            }
    }

    override fun onCancelClick() {
        // Emits one batch that stops listening first and then asks for the dialog action, so the
        // receiver is released before the dialog appears.
        autoValueReport.actions.IconCompatParcelizer(
            UiAction.Batch(listOf(
                AcSmsViewModel.Action.StopSmsListening,
                ShowDialogAction(
                    2131886348,
                    2131886193,
                    2,
                    "AcSmsFragment"
                ),
            ))
        )
    }

    override fun onTick(secondsRemaining: Long) {
        // Receives whole seconds left from the receiver's countdown and shows them as they are.
        requireBinding().countdownText.setText(secondsRemaining.toString())
    }

    companion object {
        /**
         * Builds the fragment for an OTP action only. Every flag is absent and reads as false, so
         * the cancel button is hidden by the actionOtp rule in onBindingReady.
         */
        fun newInstance(actionOtp: ActionOtp): AcSmsFragment {
            return AcSmsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("actionOtp", actionOtp)
                }
            }
        }

        /**
         * Builds the fragment for the flag-driven modes. No actionOtp is stored, so
         * sessionUserArgument stays null.
         */
        fun newInstance(
            isOnboarding: Boolean,
            isSecurityPinReset: Boolean = false,
            isContactDataReset: Boolean = false,
            isInSecurityProfile: Boolean = false,
            analyticsPageName: String? = null,
            analyticsTypologyPage: String? = null,
            enterManuallyButtonName: String? = null,
        ): AcSmsFragment {
            return AcSmsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isOnboarding", isOnboarding)
                    putBoolean("isSecurityPinReset", isSecurityPinReset)
                    putBoolean("isContactDataReset", isContactDataReset)
                    putString("analyticsPageName", analyticsPageName)
                    putString("analyticsTypologyPage", analyticsTypologyPage)
                    putString("enterManuallyButtonName", enterManuallyButtonName)
                    putBoolean("isInSecurityProfile", isInSecurityProfile)
                }
            }
        }
    }

    /**
     * Implemented by a host that FragmentUtils.findListener locates; it is called after any
     * analytics for the enter-manually click.
     */
    interface EnterManuallyListener {
        fun onEnterManually()
    }
}
