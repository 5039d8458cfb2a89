/*
 * Inflates the flow result layout and shows the message whose string resource id newInstance
 * stored in the arguments. When close is tapped, it asks the hosting activity to cancel the flow.
 * The host takes part only if it implements Listener; otherwise the tap does nothing.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The result screen of a flow: its message (a string resource) and a button that closes the flow
 * through the host ([Listener]).
 */
class ResultFragment : Fragment() {

    interface Listener {
        fun onFlowCancelled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_flow_result, container, false)
        // A stored 0 keeps the layout's own text in place. getInt also returns 0 when the key is
        // missing.
        val message = requireArguments().getInt(KEY_MESSAGE)
        if (message != 0) view.findViewById<TextView>(R.id.flowResultMessage)!!.setText(message)
        view.findViewById<View>(R.id.flowResultClose)!!.setOnClickListener {
            (activity as? Listener)?.onFlowCancelled()
        }
        return view
    }

    companion object {
        /**
         * The key string only names the argument, and newInstance and onCreateView must use the
         * same one.
         */
        private const val KEY_MESSAGE = "flowHelper"

        @JvmStatic
        fun newInstance(flowHelper: Int): ResultFragment =
            ResultFragment().apply { arguments = Bundle().apply { putInt(KEY_MESSAGE, flowHelper) } }
    }
}
