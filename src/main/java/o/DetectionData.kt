package o

/**
 * What o.BadgeDrawable draws over an image: the badge's shape ([type] 0 is a small round dot, 1 a
 * quarter circle in the upper right corner), the [count] written in it, if any, and its colours
 * (colour strings as Color.parseColor reads them; no [textColor] means the theme's text colour).
 */
class DetectionData(
    val type: Int,
    val count: String?,
    val accentColor: String,
    val textColor: String?,
)
