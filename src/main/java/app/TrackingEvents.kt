package app

import android.content.Context

/**
 * The analytics event names a screen reports (PreloginMessages gives the pre-login ones).
 */
abstract class TrackingEvents(protected val context: Context) {

    abstract fun activateWithCardEvent(): String

    abstract fun fallbackActivateWithCardEvent(): String

    abstract fun reactivateWithCardEvent(): String

    abstract fun scanQrCodeEvent(): String
}
