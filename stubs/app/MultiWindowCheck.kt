// Stand-in for androidx window's API 24 activity helper as the app carried it (app.MultiWindowCheck):
// whether the activity is in multi-window mode, from the platform.
package app

import android.app.Activity

object MultiWindowCheck {
    fun isInMultiWindowMode(activity: Activity): Boolean = activity.isInMultiWindowMode
}
