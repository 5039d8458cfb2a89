package o

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The progress shown over the segmented scanner while a segment is read. */
class ScanProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
