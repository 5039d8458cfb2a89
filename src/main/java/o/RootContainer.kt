package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The root of an item layout, as its bindings (ItemBindingBase, ViewBindingBase) hold it. */
open class RootContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
