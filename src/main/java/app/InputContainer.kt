package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The container of a text input's views, as its binding (TextInputBinding) holds it. */
open class InputContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
