package core

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The included section of the request layout, as its binding (AbstractRequestBinding) holds it. */
open class IncludedSection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
