package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The state area of a result or details screen, as their bindings (ResultBinding, DetailsBinding) hold it. */
open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
