package o

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame layout base of the app's compound views; DEBUG tells whether the app is a debuggable build.
 */
open class BaseFrameLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
) : FrameLayout(context, attrs, defStyle) {
    protected val DEBUG: Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
