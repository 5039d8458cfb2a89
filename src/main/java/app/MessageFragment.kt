package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * A message step of a screen: a title, a text and a close button, whose click goes to the host's
 * [Listener] (with the message's index). A message that is not cancelable closes by its button only.
 */
class MessageFragment : Fragment() {

    interface Listener {
        fun onMessageClosed(index: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_message, container, false)
        val args = requireArguments()
        view.requireViewById<TextView>(R.id.messageTitle).text = args.getString(ARG_TITLE)
        view.requireViewById<TextView>(R.id.messageText).text = args.getString(ARG_MESSAGE)
        view.requireViewById<Button>(R.id.closeButton).setOnClickListener {
            (activity as? Listener)?.onMessageClosed(args.getInt(ARG_INDEX))
        }
        return view
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_CANCELABLE = "isCancelable"
        private const val ARG_INDEX = "index"

        @JvmStatic
        fun newInstance(title: String, message: String, isCancelable: Boolean = true, index: Int = 0): MessageFragment =
            MessageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putBoolean(ARG_CANCELABLE, isCancelable)
                    putInt(ARG_INDEX, index)
                }
            }
    }
}
