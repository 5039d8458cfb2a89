package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A section of a layout, as its binding (ViewBindingBase) holds it. */
open class SectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
