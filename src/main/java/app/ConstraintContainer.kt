/*
 * A ConstraintLayout under the screens' own name, with a LayoutParams subtype built from a width
 * and a height.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** androidx ConstraintLayout, as the screens name it. */
class ConstraintContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Width and height take pixel sizes or the usual MATCH_PARENT and WRAP_CONTENT constants.
     */
    class LayoutParams(width: Int, height: Int) : ConstraintLayout.LayoutParams(width, height)
}
