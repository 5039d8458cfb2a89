/*
 * Builds an error dialog for plain-string errors: the string is the message as given and no title
 * is supplied. The action ids are fixed in init, and the same ids drive createAction,
 * analyticsPath and analyticsLabel. By default the dialog offers activation, help and close
 * actions. Activation starts ActivationActivity with the app's registration state and a boolean
 * extra, then finishes the current activity. Help either swaps the help screen into the container
 * or opens HelpActivity, and close only finishes. Subclasses can change the button set through
 * buttonsFor or defaultButtons and can reach the help and close ids through their getters.
 */
package app

import android.content.Context
import android.content.Intent
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R

open public class ActivationErrorHandler public constructor(activity: BaseActivity) : ErrorDialogHandler<String>(activity) {
    internal val activity: BaseActivity

    // Ids of the dialog's actions.
    private val activationId: Int
    private val helpId: Int
    private val closeId: Int
    private val spareId: Int
    private val altActivationId: Int

    /**
     * The ids 1 to 5 only need to be distinct, because every dispatch compares against these
     * fields. Changing one value therefore moves its label, click behaviour and analytics
     * together. Any other id falls through to the "OK" action.
     */
    init {
        this.activity = activity
        this.activationId = 1
        this.helpId = 2
        this.closeId = 3
        this.spareId = 4
        this.altActivationId = 5
    }

    final override fun messageOf(error: String): String {
        return error
    }

    /**
     * The error text is ignored, so every error gets the same buttons unless a subclass overrides
     * this or defaultButtons.
     */
    override fun buttonsFor(error: String): ErrorDialogHandler.DialogButtons {
        return defaultButtons()
    }

    final override fun titleOf(error: String): String? {
        return null
    }

    protected fun helpButtonId(): Int {
        return helpId
    }

    protected fun closeButtonId(): Int {
        return closeId
    }

    /**
     * The order fixes the roles: activation is primary, help is secondary and close is tertiary.
     */
    protected open fun defaultButtons(): ErrorDialogHandler.DialogButtons {
        val primary = createAction(activationId)
        val secondary = createAction(helpId)
        val tertiary = createAction(closeId)
        return ErrorDialogHandler.DialogButtons(primary, secondary, tertiary)
    }

    /**
     * Only the activation and help ids yield a path, so close and any other id give null. The
     * activation path is looked up through the router for this activity on each call, not cached.
     */
    protected final override fun analyticsPath(buttonId: Int): String? {
        return if (buttonId == activationId) {
            App.from(activity).router().activationRoute(activity).trackingPath()
        } else if (buttonId == helpId) {
            "prelogin:login+pin:popup+fallback:ct+get+support"
        } else {
            null
        }
    }

    /**
     * This mirrors analyticsPath: the close button and unknown ids get no label.
     */
    protected final override fun analyticsLabel(buttonId: Int): String? {
        return if (buttonId == activationId) "activation" else if (buttonId == helpId) "help" else null
    }

    /**
     * Each call builds a new action whose click lambda captures this handler's activity. An id
     * outside the five fields still produces a working "OK" action rather than failing.
     */
    protected fun createAction(id: Int): ErrorDialogHandler.DialogAction {
        val action: ErrorDialogHandler.DialogAction
        if (id == activationId) {
            val label = activity.getString(2131887276)
            action = ErrorDialogHandler.DialogAction(id, label) {
                val context: Context = activity
                // The registration state is read when the button is clicked, not when the action
                // is built.
                val registered = (context.applicationContext as App).isRegistered()
                context.startActivity(ActivationActivity.createIntent(context, registered).putExtra("nto", true))
                // The activity is finished only after the activation screen has been started, so
                // the error screen does not stay behind it.
                activity.finish()
            }
        } else if (id == helpId) {
            val label = activity.getString(2131887034)
            action = ErrorDialogHandler.DialogAction(id, label) {
                // Whether the screen has the container view decides between showing help in place
                // and opening a separate activity.
                val view: View? = activity.findViewById(R.id.container)
                if (view != null) {
                    // Clear the back stack and show help inside the current screen.
                    val fragmentManager = activity.supportFragmentManager
                    fragmentManager.enqueueAction(fragmentManager.PopBackStackRequest(null, -1, 0), false)
                    val app = activity.applicationContext as App
                    // The router's help screen is cast to AppFragment, so a different return type
                    // fails here with a ClassCastException.
                    FragmentNavigation.replace(activity, R.id.container,
                            app.router().helpScreen() as AppFragment, true, null)
                } else {
                    activity.startActivity(Intent(activity, HelpActivity::class.java))
                }
            }
        } else if (id == closeId) {
            val label = activity.getString(2131886515)
            action = ErrorDialogHandler.DialogAction(id, label) {
                activity.finish()
            }
        } else if (id == altActivationId) {
            val label = activity.getString(2131887276)
            action = ErrorDialogHandler.DialogAction(id, label) {
                val context: Context = activity
                val registered = (context.applicationContext as App).isRegistered()
                context.startActivity(ActivationActivity.createIntent(context, registered).putExtra("ntui", true))
                activity.finish()
            }
        } else {
            // The fallback hands confirmation of the error to the App, passing the current
            // activity.
            action = ErrorDialogHandler.DialogAction(id, "OK") {
                (activity.applicationContext as App).onErrorConfirmed(activity)
            }
        }
        return action
    }
}
