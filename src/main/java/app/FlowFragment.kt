package app

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * A screen of a flow that the hosting activity runs: it tells the host (its [Listener]) when the
 * flow ended with a result or was cancelled; the back key cancels the flow.
 */
open class FlowFragment : Fragment() {

    interface Listener {
        /** The flow ended; [flowHelper] is the string resource of its result message. */
        fun onFlowFinished(flowHelper: Int)

        fun onFlowCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) { cancelFlow() }
    }

    /** Ends the flow with the result message [flowHelper]. */
    fun finishFlow(flowHelper: Int) {
        (activity as? Listener)?.onFlowFinished(flowHelper)
    }

    fun cancelFlow() {
        (activity as? Listener)?.onFlowCancelled()
    }
}
