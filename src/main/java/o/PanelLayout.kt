package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A panel of a sliding layout, stacked top to bottom: its header shows while it is collapsed, its
 * content when it is open, and its scrollable view is what scrolls inside the content.
 */
abstract class PanelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }

    abstract fun headerView(): android.view.View

    abstract fun contentView(): android.view.View

    abstract fun scrollableView(): android.view.View
}
