/*
 * Logs the user out when the confirming dialog button is pressed. It tells the App to log out,
 * passes a "tokenStatusChanged" intent to the receiver built from filterStartObject, and starts a
 * login screen with the "nto" extra set. Only after those steps does the optional onConfirm
 * callback run.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import o.LoginActivity
import o.filterStartObject

class ConfirmClickListener(
        private val activity: Activity,
        private val onConfirm: (() -> Unit)?
) : DialogInterface.OnClickListener {

    /**
     * dialog and which are ignored, so any button wired to this listener logs out.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(this) {
            logout(activity)
            onConfirm?.invoke()
        }
    }

    private fun logout(context: Context) {
        context.logoutApplication()
        context.sendTokenStatusChanged()
        context.openLoginActivity()
    }

    private fun Context.logoutApplication() {
        (applicationContext as App).logout()
    }

    private fun Context.sendTokenStatusChanged() {
        filterStartObject.MediaBrowserCompatCustomActionResultReceiver(this)
                .KQ_(Intent("tokenStatusChanged"))
    }

    private fun Context.openLoginActivity() {
        // The cast throws ClassCastException if the application object is not an App.
        val isBanking = (applicationContext as App).isBanking()
        startActivity(LoginActivity.createIntent(this, isBanking)
                .putExtra("nto", true))
    }
}

/** The PIN login of the part the user was in: the online one when [isBanking], else the token's. */
private fun o.PinLoginActivity.Companion.createIntent(context: Context, isBanking: Boolean): Intent =
        RouteLauncher.createPinIntent(context, isBanking, null)
