package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import java.util.WeakHashMap

/**
 * What a screen host ([Navigation.Host]) does with the requests of its screens: it opens screens
 * with their settings, shows failures, goes back, and handles actions and events; a host handles
 * the ones it knows and passes the rest here.
 */
interface ScreenActionHost {
    /** Opens a screen of this kind with the settings and extras. */
    fun createIntentWithExtras(context: Context, cameraSettings: ScreenSettings, additionalParams: ScreenExtras?)

    fun handleFailure(e: AppErrors.Failure)

    /**
     * Back from the top screen: nothing while that screen hides navigation, else its back-stack
     * entry goes, and with none left the host closes.
     */
    fun billingResponseCode() {
        val activity = this as? FragmentActivity ?: return
        val top = FragmentUtils.topFragment(activity.supportFragmentManager)
        if ((top as? BaseFragment)?.isNavigationHidden() == true) return
        if (!activity.supportFragmentManager.popBackStackImmediate()) activity.finish()
    }

    /** An action no screen of the host knows is ignored. */
    fun handleAction(parcel: ActionRequest) = Unit

    /**
     * A composite is handled event by event, a toast shows its message, an outside screen opens
     * the URL its string resource holds; the others ask nothing here.
     */
    fun handleEvent(authRequest: ScreenEvent) {
        val activity = this as? Activity ?: return
        when (authRequest) {
            is ScreenEvent.ScreenEventComposite -> authRequest.screenEvents.forEach { handleEvent(it) }
            is ScreenEvent.ScreenEventShowToast -> Toast.makeText(activity, authRequest.message, authRequest.duration).show()
            is ScreenEvent.ExternalScreenNavigate ->
                activity.startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(authRequest.uriId))))
            else -> Unit
        }
    }

    /** The top screen of the host when it handles errors itself, else null. */
    fun currentFragment(): Navigation.ErrorHandler? =
        (this as? FragmentActivity)?.let { FragmentUtils.topFragment(it.supportFragmentManager) } as? Navigation.ErrorHandler
}

/** The settings a host screen is opened with: the route of the screen it shows first, and its title. */
data class ScreenSettings(val route: String, val title: String? = null) : Serializable

/** Values a host screen is opened with besides its settings. */
data class ScreenExtras(val values: Map<String, String>) : Serializable

/** The settings the host was opened with (read from its intent), or the ones given before it starts. */
var Navigation.Host.screenSettings: ScreenSettings?
    get() = ActivityIntents.extrasOf(this).getSerializable(ActivityIntents.SETTINGS) as ScreenSettings?
    set(value) = ActivityIntents.pendingExtras(this).putSerializable(ActivityIntents.SETTINGS, value)

var Navigation.Host.screenExtras: ScreenExtras?
    get() = ActivityIntents.extrasOf(this).getSerializable(ActivityIntents.EXTRAS) as ScreenExtras?
    set(value) = ActivityIntents.pendingExtras(this).putSerializable(ActivityIntents.EXTRAS, value)

/**
 * The intents of host screens: what is set on a host object before it starts goes into the intent
 * that opens its class.
 */
object ActivityIntents {
    const val SETTINGS = "screenSettings"
    const val EXTRAS = "screenExtras"

    private val pending = WeakHashMap<Any, Bundle>()

    @JvmStatic
    fun pendingExtras(host: Any): Bundle = synchronized(pending) { pending.getOrPut(host) { Bundle() } }

    /** A started host's intent extras; else what was set on it so far. */
    @JvmStatic
    fun extrasOf(host: Any): Bundle = (host as? Activity)?.intent?.extras ?: pendingExtras(host)

    @JvmStatic
    fun buildIntent(activity: Activity, context: Context): Intent {
        val extras = synchronized(pending) { pending.remove(activity) }
        return Intent(context, activity.javaClass).apply { extras?.let { putExtras(it) } }
    }
}
