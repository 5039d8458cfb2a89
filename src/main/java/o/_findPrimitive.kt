package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

/**
 * The material text input layout as the app's input layouts extend it; [write] is the
 * accessibility delegate it sets on its field.
 */
open class _findPrimitive @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InputLayout(context, attrs) {

    /** Fills the accessibility info of the layout's field: [read] gets the node info to fill. */
    open class write(layout: _findPrimitive) : TextInputLayout.AccessibilityDelegate(layout) {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) =
            read(host, writeObjectId(info))

        open fun read(host: View, info: writeObjectId) = super.onInitializeAccessibilityNodeInfo(host, info.info)
    }
}

/** The accessibility node info of a view, as an input layout's delegate fills it. */
class writeObjectId(@JvmField val info: AccessibilityNodeInfoCompat) {

    /** Sets the text accessibility services read for the view. */
    fun MediaBrowserCompatMediaItem(text: CharSequence?) = info.setText(text)
}
