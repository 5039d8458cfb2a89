package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The result (document) area of a result screen, as its binding (ResultBinding) holds it. */
open class DocumentResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
