package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of the segmented scan group's layout: the scanner over the scrolling fields. */
class ScanRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
