package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** An input field a token template asks for, shown below the choices while its template is chosen. */
open class TokenInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
