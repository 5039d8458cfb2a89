package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The header of a screen, as its binding (HeaderBinding) holds it. */
open class HeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
