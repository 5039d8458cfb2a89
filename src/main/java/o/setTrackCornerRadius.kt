package o

import android.graphics.Color

object setTrackCornerRadius {
    /**
     * Parses a color string, returning -1 when it is null or cannot be parsed.
     */
    @JvmStatic
    fun RemoteActionCompatParcelizer(color: String?): Int {
        // -1 is also opaque white (0xFFFFFFFF), the result for "#FFFFFF".
        return color?.let {
            try {
                Color.parseColor(it)
            } catch (e: Exception) {
                null
            }
        } ?: -1
    }
}
