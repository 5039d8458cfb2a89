package common

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat as LocationHelper
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

fun Activity?.hideKeyboard() {
    this?.let {
        // Without a focused view there is no window token, so nothing is hidden.
        if (window != null && window.currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.currentFocus!!.windowToken, 0)
        }
    }
}

fun hideKeyboardFromView(context: Context?, view: View?) {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // A null context skips the call entirely.
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

// Returns [layout] when the fixed layout resource can be loaded, otherwise 0
fun layoutOrDefault(layout: Int, resources: Resources): Int {
    return try {
        // The loaded layout is discarded. The call only tests whether the resource exists.
        resources.getLayout(2131558428)
        layout
    } catch (ignore: Resources.NotFoundException) {
        0
    }
}

/**
 * Registers a [BroadcastReceiver] for the given action, passing the exported flag on Android 13+.
 *
 * @param receiver The BroadcastReceiver to register.
 * @param action The action string for the IntentFilter.
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, action: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The receiver is exported, so broadcasts for [action] from other apps are delivered too.
        registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(receiver, IntentFilter(action))
    }
}

fun isLocationEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    // A missing location service counts as disabled.
    return locationManager != null && LocationHelper.isLocationEnabled(locationManager)
}

fun showDialog(context: Context?, message: String, resId: Int? = null, cancelable: Boolean = true, clickCallback: (() -> Unit)? = null) {
    context?.let {
        AlertDialog.Builder(it)
                .setMessage(message)
                .setPositiveButton(resId ?: 2131886526, DialogClickListener(clickCallback))
                .setCancelable(cancelable)
                .create()
                .show()
    }
}

/**
 * Creates an Intent to open the notification settings for the current app.
 */
fun createNotificationSettingsIntent(context: Context): Intent {
    return Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // These extras repeat the app identity for settings screens that read these keys instead
        // of EXTRA_APP_PACKAGE.
        putExtra("app_package", context.packageName)
        putExtra("app_uid", context.applicationInfo.uid)
    }
}

/**
 * Creates an Intent to open the app settings for the current app.
 */
fun createAppDetailsIntent(context: Context): Intent {
    return Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${context.packageName}")
    )
}

/**
 * Starts an activity using the provided intent if it resolves to a valid app.
 */
fun startActivitySafely(context: Context, intent: Intent) {
    // A null result means no app handles the intent. A toast is shown instead of letting
    // startActivity throw.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        Toast.makeText(context, "Unexpected error: could not resolve activity.", Toast.LENGTH_SHORT).show()
    }
}

fun copyToClipboard(context: Context?, text: String) {
    // Requires a non-null context, because the non-null cast throws when it is null.
    val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("Text", text)

    clipboardManager.setPrimaryClip(ClipDataHelper.markSensitive(clipData, true))
}
