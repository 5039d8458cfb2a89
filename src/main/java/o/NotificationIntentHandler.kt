package o

import android.content.Intent
import common.AEActionHandler

/**
 * Handles a local "NOTIFICATION_INTENT" broadcast received while a screen is visible.
 */
interface NotificationIntentHandler {
    fun handleIntent(intent: Intent, host: ScreenHost, actionHandler: AEActionHandler)
}
