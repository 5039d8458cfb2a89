package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The constraint layout that holds the token screen's choices, inputs and generate button; views
 * added at run time are chained by a [ConstraintBuilder].
 */
class InputsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    class LayoutParams(width: Int, height: Int) : ConstraintLayout.LayoutParams(width, height)
}

/** Adds a view made at run time to the end of the group. */
fun ViewGroup.addChildView(child: View) {
    addView(child)
}
