package o

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.NotificationLaunchActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R
import java.security.MessageDigest

/**
 * Shows the pushes the back end sends and keeps the FCM token: a shown push opens
 * NotificationLaunchActivity with the push's values as extras.
 */
object NotificationHelper {
    const val KEY_TRANSACTION_ID = "transactionId"
    const val KEY_MSG = "msg"
    const val MESSAGE_HASH_MCASH = "mcash"
    const val KEY_NOTIFICATION_ID = "NOTIFICATION_ID"
    const val KEY_TYPE = "type"
    const val IP_BROADCAST = "com.example.mobile.ui.IP_BROADCAST_INTENT"
    private const val KEY_TOKEN = "fcmRegId"

    /** The SHA-256 of the address, Base64 on one line: the DOWNLOADIDHASH a push carries. */
    @JvmStatic
    fun encodeUrl(url: String): String =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(url.toByteArray()), Base64.NO_WRAP)

    /**
     * Shows the push in the channel [channel] (made on first use): "title" (else the app's name) and
     * "content" (else "messageBody"), opening [intent] when tapped.
     */
    @JvmStatic
    fun showNotification(context: Context, channel: String, bundle: Bundle, requestId: Int, intent: PendingIntent?): Boolean {
        val rawTitle = bundle.getString("title")
        val title = if (rawTitle.isNullOrEmpty()) context.applicationInfo.loadLabel(context.packageManager).toString() else rawTitle
        val content = bundle.getString("content") ?: bundle.getString("messageBody") ?: ""
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_HIGH))
        }
        val builder = NotificationCompat.Builder(context, channel)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_navigation_small_icon)
        if (intent != null) {
            builder.setContentIntent(intent)
        }
        manager.notify(requestId, builder.build())
        return true
    }

    /**
     * The intent a tap on the push sends: NotificationLaunchActivity with every string value of the
     * push, the notification id and the push's type. The id is the request code, so each push has
     * its own intent.
     */
    @JvmStatic
    fun createNotificationIntent(context: Context, bundle: Bundle, type: String?, requestId: Int): PendingIntent {
        val intent = Intent(context.applicationContext, NotificationLaunchActivity::class.java)
        for (key in bundle.keySet()) {
            bundle.getString(key)?.let { intent.putExtra(key, it) }
        }
        intent.putExtra(KEY_NOTIFICATION_ID, requestId)
        intent.putExtra(KEY_TYPE, type)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        val flags = PendingIntent.FLAG_ONE_SHOT or
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        return PendingIntent.getActivity(context, requestId, intent, flags)
    }

    /** Tells the open screens that the IP data is no longer valid. */
    @JvmStatic
    fun invalidateIp(context: Context) {
        filterStartObject.MediaBrowserCompatCustomActionResultReceiver(context).KQ_(Intent(IP_BROADCAST))
    }

    /** Keeps the FCM token; gives it back. */
    @JvmStatic
    fun storeToken(context: Context, token: String): String {
        MainApp.get(context).getPreferenceStore().edit().putString(KEY_TOKEN, token).apply()
        return token
    }

    /** Whether the user lets the app show notifications. */
    @JvmStatic
    fun isReady(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
