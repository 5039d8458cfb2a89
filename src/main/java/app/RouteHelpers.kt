package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import o.BosniaAndHerzegovinaReferenceParser
import o.PinLoginActivity
import shared.ModuleRegistry

/** Hex digits of the bytes, two lower-case digits a byte. */
fun ByteArray.toHex(): String = joinToString(separator = "") { "%02x".format(it) }

/** The label of the installed application whose package name this is, or null when not installed. */
fun String.applicationLabel(packageManager: PackageManager): CharSequence? = try {
    packageManager.getApplicationLabel(packageManager.getApplicationInfo(this, 0))
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/** Reports an error that the app handled to the crash log. */
object SetOrgId {
    @JvmStatic
    fun report(e: Throwable) {
        Log.w("App", "Handled error", e)
    }
}

/** Writes a line of the app's diagnostic log. */
object DiagnosticLog {
    @JvmField
    val shared = DiagnosticLog

    @JvmStatic
    fun log(context: Context, message: String) {
        Log.i(context.javaClass.simpleName, message)
    }

    /** The line as the push handler reports it (through [shared]). */
    @JvmStatic
    fun report(log: DiagnosticLog, context: Context, message: String) = log.log(context, message)
}

/**
 * The intents of the home (dashboard) screen: the login mode, the screen to start on, and the
 * pending token go with it. With a session open it is the logged-in home (the server-driven
 * screens of [DashboardActivity], from the screen [actionTag] names); without one, the pre-login home.
 */
object RouteIntentBuilder {
    @JvmStatic
    fun buildIntent(
        context: Context,
        forceToLogin: Boolean,
        actionTag: String? = null,
        pendingToken: String? = null,
    ): Intent = Intent(context, if (SessionStore.current != null) DashboardActivity::class.java else PreLoginActivity::class.java)
        .putExtra("forceToLogin", forceToLogin)
        .apply {
            // Only what there is goes with it: the routing screen reads a present key as a request.
            actionTag?.let { putExtra("startOnDashboardActionTag", it) }
            pendingToken?.let { putExtra("KEY_MTOKEN", it) }
        }
}

/**
 * The intents of the login screens: an activated device logs in with its PIN, a device not yet
 * activated goes through activation first.
 */
object RouteLauncher {
    @JvmStatic
    fun createLoginIntent(context: Context, isActivated: Boolean, forceToLogin: Boolean, pendingToken: String?): Intent =
        if (isActivated) {
            PinLoginActivity.createIntentWithFlags(context, true, forceToLogin, if (forceToLogin) "home" else "prelogin:home")
        } else {
            ActivationActivity.createIntent(context, false)
        }.apply { pendingToken?.let { putExtra("KEY_MTOKEN", it) } }

    /** The PIN screen, for an online (public) login or the token's offline one. */
    @JvmStatic
    fun createPinIntent(context: Context, isPublic: Boolean, pendingToken: String?): Intent =
        PinLoginActivity.createIntent(context, isPublic, "home").apply { pendingToken?.let { putExtra("KEY_MTOKEN", it) } }
}

/**
 * The screen of a route: the pre-login routes are on the pre-login home, every other route goes to
 * the main (routing) screen as its action tag.
 */
object RouteHelper {
    @JvmStatic
    fun createIntent(context: Context, route: BosniaAndHerzegovinaReferenceParser): Intent =
        if (route.route.startsWith("prelogin:")) {
            Intent(context, PreLoginActivity::class.java).putExtra("route", route.route)
        } else {
            Intent(context, ModuleRegistry.getInstance(context).screens().mainActivity())
                .putExtra("actionTag", route.route)
        }
}

/**
 * Runs the step that opens login, unless the screen that asked is already going away.
 */
object PreLoginCheck {
    @JvmStatic
    fun run(activity: Activity, shouldInjectDashboard: Boolean, action: () -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) return
        action()
    }
}

/** The intent that shares a text (an action's value) with another app. */
object ShareIntentFactory {
    @JvmStatic
    fun createIntent(context: Context, text: String?): Intent = Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
        null,
    )
}

/** The handler of a push notification that opened the app. */
typealias PersistFatalEvent = PushNotificationHandler
