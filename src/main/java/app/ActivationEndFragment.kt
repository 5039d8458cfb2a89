/*
 * Final screen of the activation flow: once its binding is ready it reports itself to the screen
 * tracker and logs an activation-complete analytics event. The OK button logs a click action, then
 * hands control to an enclosing Listener.
 */
package app

import android.os.Bundle

open class ActivationEndFragment : BindingFragment<ActivationEndViewModel>(), TrackedScreen {
    private val trackingId = "prelogin:activation:app:end"
    private val category = "activation"
    /**
     * This is never set to true here, so isRatingEnabled always reports false.
     */
    private var ratingEnabled = false

    interface Listener {
        fun onActivationEnd()
    }

    final override fun getTrackingId(): String {
        return trackingId
    }

    final override fun getCategory(): String {
        return category
    }

    final override fun isRatingEnabled(): Boolean {
        return ratingEnabled
    }

    final override fun onBindingReady(bundle: Bundle?) {
        // Passes the fragment itself, so the tracker reads the id, category and rating flag from
        // the getters above.
        getScreenTracker().track(this)
        AnalyticsTracker.logEvent(
            AnalyticsTracker.instance,
            getContext(),
            "crmb.activation.complete",
            listOf<EventParam>(EventParam("crmb.activation.complete", "1"))
        )
    }

    final override fun onOkClicked() {
        AnalyticsTracker.instance.trackAction(
            getContext(),
            "prelogin:activation:app:end:cta+ok",
            "activation"
        )
        // The lookup may find no listener, in which case the click is only logged.
        val listener =
            FragmentListeners.find(
                this, null, ActivationEndFragment.Listener::class.java
            )
        if (listener != null) {
            listener.onActivationEnd()
        }
    }

    final override fun getLayoutId(): Int {
        return 2131558558
    }
}
