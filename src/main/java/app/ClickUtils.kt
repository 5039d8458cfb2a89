package app

import android.os.SystemClock
import android.view.View

object ClickUtils {
    /**
     * A tap within intervalMs of the last one handled is dropped.
     */
    @JvmStatic
    fun setDebouncedClickListener(view: View, intervalMs: Long, onClick: (View) -> Unit) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick == 0L || now - lastClick >= intervalMs) {
                lastClick = now
                onClick(it)
            }
        }
    }
}
