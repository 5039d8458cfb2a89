package o

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

/**
 * The header of an exit-info row: a three-dots button at its end, whose click goes to the callback
 * the row sets.
 */
class ExitInfoHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val threeDotsButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_more)
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
    }
    private var threeDotsCallback: (() -> Unit)? = null

    init {
        addView(threeDotsButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        threeDotsButton.setOnClickListener { threeDotsCallback?.invoke() }
    }

    /** Replaces the callback the three-dots button calls. */
    fun setThreeDotsCallback(callback: () -> Unit) {
        threeDotsCallback = callback
    }

    fun setThreeDotsButtonVisibility(visible: Boolean) {
        threeDotsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
