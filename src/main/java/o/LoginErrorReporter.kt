package o

import android.util.Log
import app.AppError

/**
 * Shows the login's errors to the user (o.ActivityErrorHandler hands it a failed login).
 */
object ErrorReporter {
    @JvmStatic
    val INSTANCE: ErrorReporter get() = this

    /** Shows the failed login's message on the login screen, as the login shows its other errors. */
    @JvmStatic
    fun showError(reporter: ErrorReporter, activity: LoginActivity, error: AppError.LoginResult) {
        ErrorClassifier.report(activity, error)
    }

    /** Records that an error of [kind] happened (o.CameraFlashSupport reports an unreadable flash key). */
    @JvmStatic
    fun report(kind: Class<*>) {
        Log.w("ErrorReporter", "reported: " + kind.simpleName)
    }
}
