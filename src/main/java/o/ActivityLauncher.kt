/*
 * Starts an activity and, if the launch throws anything, shows a long toast instead of letting the
 * error escape.
 */
package o

import android.content.Context
import android.content.Intent
import android.widget.Toast

object ActivityLauncher {
    fun startActivity(context: Context, intent: Intent) {
        startActivityWithMessage(context, intent, null);
    }

    fun startActivityWithMessage(context: Context, intent: Intent, failureMessage: String?) {
        try {
            context.startActivity(intent)
        } catch (error: Throwable) {
            // A null failureMessage falls back to text naming the intent's data.
            val message: String = failureMessage ?: "Could not start activity for ${intent.data}"
            Toast.makeText(context, message, 1).show()
        }
    }
}
