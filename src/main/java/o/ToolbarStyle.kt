package o

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * How a screen's toolbar looks: its navigation icon (already tinted) and the colour resource of its
 * content.
 */
class ToolbarStyle(
    val context: Context?,
    val navigationIcon: Drawable?,
    val colorRes: Int,
)
