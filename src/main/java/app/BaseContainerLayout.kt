package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container layout that layouts such as InterceptingLayout extend.
 */
open class BaseContainerLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr)
