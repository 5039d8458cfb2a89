package app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/*
 * The platform parts a push uses: its notification, whether notifications may show, and the
 * in-app broadcasts.
 */

/** A notification as a push shows it. */
object Notifications {
    /** Builds a notification in the channel [channelId] (set again by [channel]). */
    class Builder(context: Context, channelId: String) {
        private val builder = NotificationCompat.Builder(context, channelId)

        fun channel(id: String) = apply { builder.setChannelId(id) }
        fun title(title: CharSequence?) = apply { builder.setContentTitle(title) }
        fun text(text: CharSequence?) = apply { builder.setContentText(text) }
        fun autoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }
        fun defaults(defaults: Int) = apply { builder.setDefaults(defaults) }
        fun style(style: ExpandedTextStyle) = apply { builder.setStyle(style.style) }
        fun largeIcon(icon: Bitmap?) = apply { builder.setLargeIcon(icon) }
        fun smallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }
        fun contentIntent(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }
        fun build(): Notification = builder.build()
    }

    /** The long text a notification shows when expanded. */
    class ExpandedTextStyle {
        internal val style = NotificationCompat.BigTextStyle()

        fun text(text: CharSequence?) = apply { style.bigText(text) }
    }
}

/** Whether the user lets the app show notifications. */
class NotificationSettings private constructor(private val manager: NotificationManagerCompat) {
    fun areEnabled(): Boolean = manager.areNotificationsEnabled()

    companion object {
        @JvmStatic
        fun from(context: Context) = NotificationSettings(NotificationManagerCompat.from(context))
    }
}

/** The broadcasts inside the app. */
class LocalBroadcaster private constructor(private val manager: LocalBroadcastManager) {
    fun send(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = LocalBroadcaster(LocalBroadcastManager.getInstance(context))

        @JvmStatic
        fun getInstance(app: o.BankingApplication) = getInstance(app.appContext())
    }
}
