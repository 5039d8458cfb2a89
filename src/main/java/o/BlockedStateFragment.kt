/*
 * Shows a blocked or active state chosen by the boolean argument that newInstance stores. The
 * state is read once, lazily, from the arguments. It then decides the tracking id, the analytics
 * event sent on a toggle tap, and whether the listener gets onBlock or onUnblock.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.os.Bundle

class BlockedStateFragment : BaseFragment<BlockedStateModel>(), BlockedStateView {
    private val screenName: String = "settings"
    override val layoutId: Int
        get() = R.layout.sw_fragment_blocked_state
    /**
     * Picks one of two ids from isBlocked, so reading it forces the lazy arguments lookup.
     */
    override val trackingId: String
        get() = if (isBlocked)
            "prelogin:token:user+id:status+blocked"
        else
            "prelogin:token:user+id:status+active"

    override fun onBindingReady(savedInstanceState: Bundle?) {
        // Registers this fragment as the view with the view-model store once binding exists.
        ensureViewModelStore().register(this)
    }

    override fun getScreenName() = screenName

    override fun isBlockedState(): Boolean = isBlocked

    override fun onToggleClicked() {
        AnalyticsTracker.track(
            context,
            if (isBlocked)
                "prelogin:token:user+id:status+blocked:cta+unblock"
            else
                "prelogin:token:user+id:status+active:cta+block",
            "settings"
        )
        // If ListenerLookup returns null, the tap is still tracked but nothing else happens.
        // Otherwise the call is always the opposite of the current state: blocked calls onUnblock,
        // active calls onBlock.
        ListenerLookup.find(this, null, Listener::class.java)?.let {
            if (isBlocked) {
                it.onUnblock()
            } else {
                it.onBlock()
            }
        }
    }

    /**
     * Cached on first access. Missing arguments or a missing key give false, the active state, and
     * later changes to arguments are not seen.
     */
    private val isBlocked: Boolean by lazy { arguments?.getBoolean("isBlocked") == true }

    interface Listener {
        fun onBlock()
        fun onUnblock()
    }

    companion object {
        /**
         * Stores the flag under the same "isBlocked" key that isBlocked reads.
         */
        fun newInstance(param: Boolean): BlockedStateFragment {
            val fragment = BlockedStateFragment()
            val arguments = Bundle()
            arguments.putBoolean("isBlocked", param)
            fragment.arguments = arguments
            return fragment
        }
    }
}
