package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A layout whose subclasses decide which touches they take from their children (SlopInterceptView). */
open class BaseTouchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
