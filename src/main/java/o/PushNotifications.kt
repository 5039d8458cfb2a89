package o

import android.content.Context

/** The push settings' view of push: whether the user lets the app notify, and this device's FCM handle. */
object PushNotifications {
    @JvmStatic
    fun areEnabled(context: Context): Boolean = NotificationHelper.isReady(context)

    @JvmStatic
    fun token(context: Context): String? = app.PushNotificationHandler.getFcmRegId(context)
}
