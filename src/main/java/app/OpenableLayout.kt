/*
 * Abstract LinearLayout whose subclasses supply the header, content and action views, with a
 * mutable flag for whether opening is enabled.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

abstract class OpenableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    abstract fun headerView(): View
    abstract fun contentView(): View
    abstract fun actionView(): View
    var isOpeningEnabled = true
}
