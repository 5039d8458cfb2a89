package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The details row under the amount input, as its binding (InputAmountBinding) holds it. */
open class AmountDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
