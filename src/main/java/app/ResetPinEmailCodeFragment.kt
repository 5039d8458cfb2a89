/*
 * Shows the reset-PIN email code screen: once its binding is ready it passes itself to the screen
 * tracker, and on creation it logs the code-insert action and forwards it to a listener found for
 * it, if any.
 */
package app

import android.os.Bundle

class ResetPinEmailCodeFragment : BaseScreenFragment<ResetPinEmailCodeBinding>(), TrackedScreen {

    override val trackingId: String = "prelogin:reset+pin:email:code+request"

    override val sourceName: String = "activation"

    override val isEnabled: Boolean = true

    override val title: String
        get() = getString(2131886945)

    override fun getLayoutId(): Int {
        return 2131558581
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {
        screenTracker().track(this)
    }

    override fun onCreated() {
        AnalyticsLogger.logEvent(context, "prelogin:reset+pin:email:code+request:cta+insert", "activation")
        // Lets the hosting screen handle the code entry request, if it listens for it
        findListener(this, null, MultiWindowListener::class.java)
            ?.onCodeInsertClicked()
    }

    /**
     * A single-method interface, so a host can supply it as a lambda.
     */
    fun interface MultiWindowListener {

        fun onCodeInsertClicked()

    }

    companion object

}
