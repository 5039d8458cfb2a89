package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of the verification info screen: title, image, description and its two buttons, top to
 * bottom.
 */
class ActivationRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
