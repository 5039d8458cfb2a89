package o

import android.content.res.Resources
import android.view.View

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The layout id when that layout is in the app's resources, else 0. */
fun resolveLayout(layoutId: Int, resources: Resources): Int =
    try {
        resources.getResourceTypeName(layoutId)
        layoutId
    } catch (e: Resources.NotFoundException) {
        0
    }
