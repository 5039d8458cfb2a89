package app

import androidx.fragment.app.Fragment

/**
 * Opens the flows that the action host runs: [createStartFragment] gives the first screen of the
 * flow, a plain [FlowFragment].
 */
class FlowNavigator {

    fun createStartFragment(): Fragment = FlowFragment()
}
