/*
 * Filters clicks in performClick, using the clickDelay styled attribute, which is 1001 ms when
 * unset.
 */
package o

import android.content.Context
import android.util.AttributeSet
import hr.telleza.android.jimba.mUCI.sme.rs.R as UiResources

/*
 * Button that ignores clicks arriving before the configured delay has passed since the previous click
 */
open class DetectionMode : BaseButton {

    private var lastClickTime = 0L
    private var clickDelay = 0L

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, UiResources.styleable.DebounceButton, defStyle, 0)
        clickDelay = typedArray.getInteger(UiResources.styleable.DebounceButton_clickDelay, 1001).toLong()
        typedArray.recycle()
    }

    override fun performClick(): Boolean = try {
        if (lastClickTime + clickDelay < System.currentTimeMillis()) {
            super.performClick()
        } else {
            false
        }
    } finally {
        // Rejected clicks also reset the timestamp, so steady tapping stays blocked. With a 1001
        // ms delay, a first click at 0 ms passes and one at 500 ms is rejected. A click at 1200 ms
        // is then also rejected, since 500 + 1001 exceeds 1200.
        lastClickTime = System.currentTimeMillis()
    }
}
