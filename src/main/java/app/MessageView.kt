package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.functions.Function0

/**
 * A message of a list: its title and text, and a button for its action that is shown only when
 * the message has one.
 */
class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val textView = TextView(context)
    private val actionView = TextView(context)
    private var onActionClick: Function0<Unit>? = null

    var messageData: MessageData? = null
        private set

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(textView)
        addView(actionView)
        actionView.setOnClickListener { onActionClick?.invoke() }
        setMessageData(null)
    }

    /** Shows the message; null shows nothing. */
    fun setMessageData(data: MessageData?) {
        messageData = data
        titleView.text = data?.title
        titleView.visibility = if (data?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = data?.text
        textView.visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        actionView.visibility = if (data?.action != null) View.VISIBLE else View.GONE
    }

    /** Called when the message's action button is tapped. */
    fun setOnActionClick(callback: Function0<Unit>?) {
        onActionClick = callback
    }
}
