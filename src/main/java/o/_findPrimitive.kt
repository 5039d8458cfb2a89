package o

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

/**
 * The material text input layout as the app's input layouts extend it; [write] is the
 * accessibility delegate it sets on its field.
 */
open class _findPrimitive @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InputLayout(context, attrs) {

    /** The layout's field, once one is attached; null before. */
    @JvmField
    var MediaBrowserCompatItemReceiver: EditText? = null

    /** The end icon view: the layout's end icon, which the app's end icon layout makes a [StdKeySerializer]. */
    @JvmField
    val MediaSessionCompatQueueItem: StdKeySerializer? =
        findViewById<View>(com.google.android.material.R.id.text_input_end_icon) as? StdKeySerializer

    /** The tint of the end icon, as last set. */
    @JvmField
    var MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: ColorStateList? = null

    /** Told when a field is attached to the layout. */
    @JvmField
    val MediaMetadataCompat: MutableSet<read> = LinkedHashSet()

    /** Told when the end icon mode changes, with the mode it had before. */
    @JvmField
    val MediaSessionCompatResultReceiverWrapper: MutableSet<IconCompatParcelizer> = LinkedHashSet()

    init {
        addOnEditTextAttachedListener { layout ->
            MediaBrowserCompatItemReceiver = layout.editText
            MediaMetadataCompat.toList().forEach { it.MediaBrowserCompatCustomActionResultReceiver(this) }
        }
        addOnEndIconChangedListener { _, previousIcon ->
            MediaSessionCompatResultReceiverWrapper.toList().forEach { it.read(this, previousIcon) }
        }
    }

    override fun setEndIconTintList(endIconTintList: ColorStateList?) {
        super.setEndIconTintList(endIconTintList)
        MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = endIconTintList
    }

    /** Hears a field being attached to the layout. */
    interface read {
        fun MediaBrowserCompatCustomActionResultReceiver(layout: _findPrimitive)
    }

    /** Hears the end icon mode change; [previousIcon] is the mode before (1 is the password toggle). */
    interface IconCompatParcelizer {
        fun read(layout: _findPrimitive, previousIcon: Int)
    }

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
