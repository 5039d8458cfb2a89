package o

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import app.PushNotificationHandler

/**
 * MessageHandler's name for the push handler's showing side (app.PushNotificationHandler): a shown
 * push opens NotificationLaunchActivity with the push's values as its METADATA entries, and the FCM
 * token is kept where the handler reads it.
 */
object NotificationHelper {
    const val KEY_TRANSACTION_ID = "transactionId"
    const val KEY_MSG = "msg"
    const val MESSAGE_HASH_MCASH = "mcash"

    /** The SHA-256 of the address, Base64 on one line: the DOWNLOADIDHASH a push carries. */
    @JvmStatic
    fun encodeUrl(url: String): String = PushNotificationHandler.sha256Base64(url)

    @JvmStatic
    fun showNotification(context: Context, channel: String, bundle: Bundle, requestId: Int, intent: PendingIntent): Boolean =
        PushNotificationHandler.showNotification(context, channel, bundle, requestId, intent)

    @JvmStatic
    fun createNotificationIntent(context: Context, bundle: Bundle, type: String?, requestId: Int): PendingIntent =
        PushNotificationHandler.createNotificationIntent(context, bundle, type, requestId)

    /** Tells the open screens that the IP data is no longer valid. */
    @JvmStatic
    fun invalidateIp(context: Context) = PushNotificationHandler.broadcastIpIntent(context)

    /** Keeps the FCM token; gives it back. */
    @JvmStatic
    fun storeToken(context: Context, token: String): String {
        PushNotificationHandler.saveFcmRegId(context, token)
        return token
    }

    /** Whether the user lets the app show notifications. */
    @JvmStatic
    fun isReady(context: Context): Boolean = PushNotificationHandler.checkEnabled(context)
}
