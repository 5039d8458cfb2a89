package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** The switch (with its text) of a settings row, as its binding (SwitchItemBinding) holds it. */
open class ItemTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs)
