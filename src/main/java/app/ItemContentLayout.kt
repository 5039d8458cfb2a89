package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The content (texts) of a settings row with a switch, as its binding (SwitchItemBinding) holds it. */
open class ItemContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
