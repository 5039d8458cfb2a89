/*
 * Ends token activation on screen: once the binding is ready the fragment registers itself with
 * its view model, and each generate-token click records an analytics action before passing the
 * request to a Host, if findListener returns one.
 */
package app

import android.os.Bundle
import app.AnalyticsTracker as Analytics

class ActivationTokenEndFragment : ViewModelFragment<ActivationTokenEndViewModel>(), ActivationTokenEndListener {
    override fun getLayoutId() = 2131558603
    override val trackingId = "prelogin:activation:token:end"
    override val name = "activation"
    override var flagEnabled: Boolean = false
        private set

    override fun onBindingReady(savedInstanceState: Bundle?) {
        viewModel().attach(this)
    }

    override fun onGenerateTokenClick() {
        Analytics.trackAction(
            context,
            "prelogin:activation:token:end:cta+generate+token",
            name
        )
        findListener(this, null, Host::class.java)?.onGenerateTokenRequested()
    }

    interface Host {
        fun onGenerateTokenRequested()
    }
}
