// Stand-in for androidx window's API 30 helper as the app carried it (app.WindowBoundsApi30): the
// current window bounds from the platform's window metrics.
package app

import android.app.Activity
import android.graphics.Rect

object WindowBoundsApi30 {
    fun currentBounds(activity: Activity): Rect = activity.windowManager.currentWindowMetrics.bounds
}
