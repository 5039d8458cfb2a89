package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the layout inside a [MessageView] (o_message_view): its three-dots button, whose click
 * goes to the view's threeDotsCallback.
 */
class MessageViewBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val threeDotsButton: ImageButton = ViewCompat.requireViewById(root, R.id.messageThreeDotsButton)
    private var view: MessageView? = null

    /** Keeps the message view; the button click is handed to its threeDotsCallback. */
    fun setView(view: MessageView?) {
        this.view = view
        threeDotsButton.setOnClickListener { this.view?.threeDotsCallback() }
    }

    companion object {
        /** Inflates the layout and adds it to [parent]. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): MessageViewBinding {
            val root = inflater.inflate(R.layout.o_message_view, parent, false)
            parent.addView(root)
            return MessageViewBinding(root)
        }
    }
}
