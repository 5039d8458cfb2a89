package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root view of a screen layout: a frame holding the screen's content. */
open class RootContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
