package app

import android.view.Window
import androidx.core.view.WindowCompat

object WindowUtils {
    /**
     * Immersive: the content is drawn behind the system bars, which then pass their size as insets.
     */
    @JvmStatic
    fun setImmersive(window: Window, fitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindows)
    }
}
