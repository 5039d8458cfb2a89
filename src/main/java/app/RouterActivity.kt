package app

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.BosniaAndHerzegovinaReferenceParser

/**
 * The main (routing) screen that ModuleRegistry names: it shows only its background while it
 * routes a launch (login, activation, a pre-login route, a deep link, a widget or push action).
 */
class RouterActivity : RouteActivity<ActivityRouteBinding>() {

    override fun layoutId(): Int = R.layout.activity_route

    // Nothing of its own to show or refresh beyond the background.
    override fun initContent() = Unit

    override fun refreshContent() = Unit

    override fun backgroundView(): View = binding.routeBackground

    /**
     * Back on this screen, the one it opened is done: it goes back to the screen that asked for the
     * route, or, as the first screen of its task, to the pre-login home.
     */
    override fun onRestart() {
        super.onRestart()
        if (isTaskRoot) {
            openRoute(BosniaAndHerzegovinaReferenceParser(preloginRoute))
        }
        finish()
    }
}
