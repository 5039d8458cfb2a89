package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of the in-app web screen: its toolbar, progress, page and footer, top to bottom.
 */
class WebRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
