// Stand-in for androidx window's API 28 cutout helper as the app carried it (app.CutoutInsets): a display
// cutout's safe insets, from the platform.
package app

import android.view.DisplayCutout

object CutoutInsets {
    fun safeInsetLeft(cutout: DisplayCutout): Int = cutout.safeInsetLeft

    fun safeInsetRight(cutout: DisplayCutout): Int = cutout.safeInsetRight

    fun safeInsetTop(cutout: DisplayCutout): Int = cutout.safeInsetTop

    fun safeInsetBottom(cutout: DisplayCutout): Int = cutout.safeInsetBottom
}
