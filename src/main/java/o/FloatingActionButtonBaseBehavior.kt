@file:JvmName("FloatingActionButtonBaseBehavior")

package o

import android.view.Gravity
import android.widget.LinearLayout

fun LinearLayout.applyGravity(alignment: Int?, defaultGravity: Int) {
    // A null alignment leaves the layout's current gravity untouched.
    if (alignment == null) {
        return
    }
    // 0 keeps the given gravity; any value without its own branch falls back to top
    val gravity = when (alignment) {
        -1 -> Gravity.START
        0 -> defaultGravity
        1 -> Gravity.END
        2 -> Gravity.TOP
        3 -> Gravity.BOTTOM
        else -> Gravity.TOP
    }
    
    // This replaces the whole gravity, so the axis not named by the alignment is not kept.
    this.gravity = gravity
}
