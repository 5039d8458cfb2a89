package o

import android.content.Context
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

/**
 * The toolbar's back arrow (the drawer arrow drawn fully as an arrow).
 */
class BackIconDrawable(context: Context) : DrawerArrowDrawable(context) {
    init {
        progress = 1f
    }
}
