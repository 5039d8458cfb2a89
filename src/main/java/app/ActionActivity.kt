/*
 * Runs a flow in one container, starting from the navigator's start fragment. When the flow
 * finishes, it runs an action passed in the intent, shows a result screen, or clears the active
 * flow state and closes. Cancelling always clears that state and closes.
 */
package app

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.Logger

class ActionActivity : BaseBindingActivity<Logger>(),
    FlowFragment.Listener,
    ResultFragment.Listener {

    override fun onContentCreated(savedInstanceState: Bundle?) {
        addFragment(
            R.id.container,
            App.from(this).navigator().createStartFragment(),
            false,
            null
        )
    }

    override fun onFlowFinished(flowHelper: Int) {
        // A follow-up action passed with the intent takes precedence over the result screen
        val next = intent.getParcelableExtra<ActionEnvelope>("action")?.action
        // When an action is handled here, the flow state is left as it is and the activity stays
        // open.
        if (next != null) {
            handleAction(next)
            return
        }
        // This is checked only when the intent carries no follow-up action.
        if (AppConfig.isResultScreenEnabled()) {
            // The flowHelper value goes to the result fragment, and the flow state is not cleared
            // in this branch.
            addFragment(
                R.id.container,
                ResultFragment.newInstance(flowHelper),
                true,
                null
            )
            return
        }
        (applicationContext as App).flowState().setActive(false)
        finish()
    }

    override fun onFlowCancelled() {
        (applicationContext as App).flowState().setActive(false)
        finish()
    }

    override fun layoutId(): Int = 2131558433

    companion object

}
