package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view the notification badge's popup is anchored to, as its binding (LabelNotificationBadgeBinding) holds it. */
open class PopupAnchorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
