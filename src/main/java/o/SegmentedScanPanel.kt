package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The panel under the segmented scanner that holds the segment's texts and buttons. */
class SegmentedScanPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
