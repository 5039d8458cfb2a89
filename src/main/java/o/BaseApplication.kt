package o

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle

/**
 * What the screens ask of the application they run in (MainApplication is one): screen security,
 * font scale, location collection, and the embedded mode in which results go back to a host app.
 * The settings live in the application's "base_application" preferences.
 */
interface BaseApplication {

    fun preferences() = (this as Context).getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun isScreenSecurityEnabled(): Boolean = preferences().getBoolean("screen_security", true)

    fun isFontScaleFixed(): Boolean = preferences().getBoolean("font_scale_fixed", false)

    fun isLocationEnabled(): Boolean = preferences().getBoolean("location_enabled", false)

    fun onLocation(location: Location) {
        preferences().edit()
            .putString("last_latitude", location.latitude.toString())
            .putString("last_longitude", location.longitude.toString())
            .apply()
    }

    /** True when the app runs inside another app rather than on its own. */
    fun isEmbeddedMode(): Boolean = false

    fun hasResultCallback(): Boolean = false

    fun deliverResult(activity: Activity, result: Bundle) {}

    /**
     * The modal progress dialog the screens show while they load: a spinner with the text of the
     * given resource (0: none).
     */
    fun createProgressDialog(context: Context, cancelable: Boolean, messageId: Int): android.app.Dialog =
        android.app.Dialog(context).apply {
            setCancelable(cancelable)
            setContentView(android.widget.LinearLayout(context).apply {
                setPadding(48, 48, 48, 48)
                addView(android.widget.ProgressBar(context))
                if (messageId != 0) {
                    addView(android.widget.TextView(context).apply { setText(messageId) })
                }
            })
        }

    fun isInBackground(): Boolean = ForegroundTracker.isInBackground()

    fun currentActivity(): Activity? = ForegroundTracker.currentActivity()

    companion object {
        private const val PREFERENCES = "base_application"

        @JvmStatic
        fun from(context: Context): BaseApplication = context.applicationContext as BaseApplication

        /**
         * Calls the application member that the two keys name (their sum): 3 asks whether location
         * is collected, 1 hands over a location fix. Unknown members give null.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, id: Int): Any? {
            val app = args[0] as BaseApplication
            return when (key1 + key2) {
                3 -> app.isLocationEnabled()
                1 -> app.onLocation(args[1] as Location)
                else -> null
            }
        }
    }
}
