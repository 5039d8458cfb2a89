package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.NavigationRouter
import app.PushNotificationHandler
import o.BankingApplication
import o.ForegroundTracker

/**
 * Base of the app's plain (non-binding) screens, such as the splash and the entry screen. A shown
 * screen is the app's foreground screen (ForegroundTracker), and while it is visible a push tapped
 * meanwhile ("NOTIFICATION_INTENT" from NotificationLaunchActivity) comes to it.
 */
open class BaseActivity : AppCompatActivity() {

    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onNotificationIntent(intent)
    }

    /**
     * A push tapped while this screen shows: a screen that runs push results opens it in place
     * through PushNotificationHandler; any other hands it to the main screen.
     */
    open fun onNotificationIntent(intent: Intent) {
        if (this is NavigationRouter) {
            PushNotificationHandler.onIntentResult(intent, this, this)
        } else {
            BankingApplication.from(this).startMainActivity(this, intent.extras)
        }
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, IntentFilter("NOTIFICATION_INTENT"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
    }

    override fun onResume() {
        super.onResume()
        ForegroundTracker.onResumed(this)
    }

    override fun onPause() {
        super.onPause()
        ForegroundTracker.onPaused()
    }
}
