package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The list-item row of a spaced layout, as its binding (SpacedViewBinding) holds it. */
open class ListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
