/*
 * Shows one MessageData through a view binding inflated into this FrameLayout, and exposes
 * callbacks and three-dots button visibility to its owner.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * A [FrameLayout] that displays a message
 */
class MessageView : FrameLayout {
    private val binding: MessageViewBinding = MessageViewBinding.inflate(LayoutInflater.from(context), this)
    var data = null as MessageData?
    lateinit var threeDotsCallback: () -> Unit
    /**
     * Both lateinit callbacks throw UninitializedPropertyAccessException if invoked before the
     * owner assigns them.
     */
    lateinit var onActionClick: () -> Unit

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
            context,
            attrs,
            defStyleAttr
    )

    fun setMessageData(_data: MessageData) {
        // Stored first so the binding, handed this view, sees the new data.
        data = _data
        binding.setView(this)
    }

    fun setThreeDotsButtonVisibility(visible: Boolean) {
        binding.threeDotsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
