package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The nested container of an item layout, as its binding (ImageBaseBinding) holds it. */
open class NestedLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
