package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The amount field row of the amount input, as its binding (InputAmountBinding) holds it. */
open class AmountFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
