package app

import androidx.fragment.app.Fragment

/**
 * Opens the flows that the action host runs: [createStartFragment] gives the first screen of the
 * flow whose class was set last ([startWith]), a plain [FlowFragment] when none was.
 */
class FlowNavigator {

    @Volatile
    private var startScreen: Class<out Fragment> = FlowFragment::class.java

    /** The flow that the next action host starts on. */
    fun startWith(screen: Class<out Fragment>) {
        startScreen = screen
    }

    fun createStartFragment(): Fragment = startScreen.getDeclaredConstructor().newInstance()
}
