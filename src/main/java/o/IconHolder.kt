package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The text field (id inputText) of an input with an icon, as its binding (IconBindingBase, InputBinding) holds it. */
open class IconHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
