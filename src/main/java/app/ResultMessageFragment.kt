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
 * The closing message of a flow: a title, a message and one button; the button goes to the host
 * ([Listener.onResultConfirmed]) with the tag given, or closes the activity when the host does not
 * listen.
 */
class ResultMessageFragment : Fragment() {

    interface Listener {
        fun onResultConfirmed(tag: String?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_result_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        view.requireViewById<TextView>(R.id.resultTitle).text = args.getString("title")
        view.requireViewById<TextView>(R.id.resultMessage).text = args.getString("message")
        view.requireViewById<Button>(R.id.resultButton).apply {
            text = args.getString("buttonText")
            setOnClickListener {
                val listener = ListenerLookup.find(this@ResultMessageFragment, null, Listener::class.java)
                if (listener != null) listener.onResultConfirmed(args.getString("tag")) else activity?.finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?, message: String?, buttonText: String?, tag: String?) = ResultMessageFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("buttonText", buttonText)
                putString("tag", tag)
            }
        }

        /**
         * An information message: [title], [message] and [buttonText] as above, [type] the kind of
         * message, [tag] what the listener gets, [action] the action its button names.
         */
        @JvmStatic
        fun newInstance(context: android.content.Context, title: String?, message: String?, buttonText: String?,
                        type: Int, tag: String?, action: String?) = newInstance(title, message, buttonText, tag).apply {
            requireArguments().putInt("type", type)
            requireArguments().putString("action", action)
        }
    }
}
