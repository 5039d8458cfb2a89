/*
 * Shows an information screen with two calls to action. Each tap logs an analytics event under the
 * "info" category, then passes the tap to a CtaHandler found by ListenerLookup; if none is found,
 * only the event is logged.
 */
package app

import android.os.Bundle

class UserIdBlockedInfoFragment : BaseViewFragment<UserIdBlockedInfoView>(), UserIdBlockedInfoListener {
    /**
     * Assigned only here, so isPersistent reports false.
     */
    private var persistent = false
    private val flowKey = "prelogin:token:user+id+blocked:info"
    private val infoKey = "info"
    override fun getTrackingId(): String {
        return flowKey
    }
    override fun getTrackingCategory(): String {
        return infoKey
    }
    override fun isPersistent(): Boolean {
        return persistent
    }
    override val layoutId: Int
        get() = 2131558606
    /**
     * Registering this fragment on the view is what routes both button taps to the handlers below.
     */
    override fun onBindingReady(savedInstanceState: Bundle) {
        contentView().setListener(this)
    }
    override fun onUnblockProcessClicked() {
        AnalyticsTracker.trackEvent(
            context,
            "prelogin:token:user+id+blocked:info:cta+unblock+process",
            "info"
        )
        // Notifies the host, if it implements CtaHandler
        ListenerLookup.findListener(this, null, CtaHandler::class.java)?.onUnblock()
    }

    override fun onContinueWithTokenClicked() {
        AnalyticsTracker.trackEvent(
            context,
            "prelogin:token:user+id+blocked:info:cta+continue+token",
            "info"
        )
        // Without a handler, the tap is only tracked.
        ListenerLookup.findListener(this, null, CtaHandler::class.java)?.onContinue()
    }

    companion object

    /**
     * Implemented by a host to receive the unblock and continue taps.
     */
    interface CtaHandler {
        fun onUnblock()
        fun onContinue()
    }
}
