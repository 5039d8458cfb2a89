package app

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Clears the app's notifications when a screen asks for it ("clear_notifications"). */
class NotificationCleaner {
    fun clear(request: ActionRequest, context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }

    companion object {
        @JvmField
        val read = NotificationCleaner()
    }
}
