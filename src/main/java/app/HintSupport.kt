package app

import android.app.Activity
import o.MainApplication

/**
 * Opens the hint page (the address the back end left in the app's settings as "hintUrl") in the
 * info screen; without an address nothing opens.
 */
fun MainApplication.openHint(activity: Activity) {
    val url = getPreferenceStore().getString(KEY_HINT_URL, null) ?: return
    activity.startActivity(InfoActivity.buildIntent(activity, url, "hint"))
}

const val KEY_HINT_URL = "hintUrl"
