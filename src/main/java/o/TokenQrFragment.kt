/*
 * A screen fragment that registers itself with its host as ScreenContent and takes its title,
 * subtitle, description and icon from resources. reset logs a scan analytics event and forwards to
 * a ScanCtaCallback found through ListenerLookup. The menu's settings item reaches a
 * SettingsActionListener found the same way.
 */
package o

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import hr.telleza.android.jimba.mUCI.sme.rs.R

import app.AnalyticsTracker
import app.ListenerLookup
import app.addHintItem

class TokenQrFragment : BaseScreenFragment(), ScreenContent {

    private val trackingId: String = "online:token:qr"
    private val transitionName: String = "trans"

    override fun getTrackingId(): String = trackingId
    override fun getTransitionName(): String = transitionName
    override fun isEnabled(): Boolean = false

    override fun onBindingReady(savedInstanceState: Bundle?) {
        screenContentHost().register(this)
    }

    override fun getDescription(): String = getString(2131887609)

    override fun reset() {
        // The event name is the tracking id with ":cta+scan" appended, giving
        // online:token:qr:cta+scan.
        AnalyticsTracker.instance.logEvent(context, "$trackingId:cta+scan", transitionName)
        ListenerLookup.findListener(this, null, ScanCtaCallback::class.java)?.onScanCta()
    }

    override fun getSubtitle(): String = getString(2131887576)

    interface ScanCtaCallback : SettingsActionListener {
        fun onScanCta()
    }

    override fun getTitle(): String = getString(2131887641)
    override fun getIconRes(): Int = 2131231500

    /**
     * The hint item uses the toolbar title's current text, or null when there is no toolbar info.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val toolbarInfo = toolbarInfo
        val title = toolbarInfo?.titleView?.text
        addHintItem(activity, menu, inflater, title)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the settings item even when no listener is found.
        return if (item.itemId == R.id.action_settings) {
            ListenerLookup.findListener(this, null, SettingsActionListener::class.java)?.onSettingsAction()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
    }
}
