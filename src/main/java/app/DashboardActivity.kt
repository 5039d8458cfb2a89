package app

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import hr.telleza.android.muci.ui.lock.TimeoutReceiver
import kotlinx.coroutines.launch
import o.ApiClient
import o.ApiService
import parser.ApiScope
import parser.ReferenceParser
import parser.ReferenceParserRequests
import parser.ScreenManagerCalls
import ui.ElementDescriptor
import ui.ElementListener

/**
 * The logged-in home: the server-driven screens of the session. Started without screens, it asks
 * the back end (getScreenManager) for the starting screen its intent names
 * ("startOnDashboardActionTag", the home when none) and shows it. As on the session-timeout base,
 * each touch restarts the session timer, and when it runs out a screen that is not public closes
 * and the login opens. Back and static navigation run here; the other actions of the screens'
 * elements go to the action dispatcher.
 */
class DashboardActivity : NavigationActivity(), ElementListener {

    private lateinit var timeoutReceiver: TimeoutReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        // Until the answer comes, the screen list is empty and nothing shows.
        val asks = !intent.hasExtra("screenManager")
        if (asks) intent.putExtra("screenManager", ScreenManager())
        super.onCreate(savedInstanceState)
        timeoutReceiver = TimeoutReceiver(this, !intent.getBooleanExtra("IS_PUBLIC_SCREEN", false))
        if (asks) load(intent.getStringExtra("startOnDashboardActionTag") ?: "home")
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        SessionTimer.getInstance(timeoutReceiver.owner).restart()
    }

    private fun load(tag: String) {
        val calls = ApiScope().apply {
            register(ReferenceParser::class, "getScreenManager",
                ScreenManagerCalls(ApiClient(ApiClient.serverUrl).endpoint(ApiService::class, "getScreenManager")))
        }
        lifecycleScope.launch {
            val outcome = ReferenceParserRequests.screenManager(calls, tag, null)().await()
            val screens = outcome.value
            if (screens != null) {
                intent.putExtra("screenManager", screens)
                navigate(screens, null)
            } else {
                // The back end's refusal is shown; its button closes the home.
                AlertDialog.Builder(this@DashboardActivity)
                    .setMessage(outcome.exception?.message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    override fun executeAction(descriptor: ElementDescriptor) {
        when (descriptor) {
            is ActionBack -> onBackPressed()
            is o.StaticNavigationAction -> when (descriptor.destination) {
                "lbs" -> startActivity(Intent(this, o.LbsActivity::class.java).putExtra("IS_PUBLIC_SCREEN", true))
                "contact_us" -> startActivity(Intent(this, o.ContactUsActivity::class.java))
            }
            is o.ActionRequest -> handleRequest(descriptor)
            // The dispatcher of the other actions is a hidden class that the sources do not hold.
            else -> SetOrgId.report(UnsupportedOperationException("${descriptor.actionType()} goes through the hidden action dispatcher"))
        }
    }

    /** A screen that opens outside the home opens in a home of its own. */
    override fun openExternally(context: Context, screen: ScreenManager, cause: ActionNavigate?) {
        context.startActivity(Intent(context, DashboardActivity::class.java).putExtra("screenManager", screen).putExtra("callingAction", cause))
    }
}
