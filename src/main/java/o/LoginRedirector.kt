/*
 * Ties a timeout broadcast to a redirect for one activity. The init block gives the activity a
 * lifecycle observer and passes a receiver with a ".EVENT_ON_TIMEOUT" filter to the KP_ call, and
 * each broadcast that arrives runs the redirect. The redirect opens the login action only while
 * the activity is at least resumed, and it finishes the activity in every case.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Helper class that sends the user to the login screen and finishes the passed in activity
 * when the session timeout event is received.
 */
class LoginRedirector private constructor(private val activity: onBackPressed,
                                          private val redirect: LoginRedirect) {

    companion object {
        fun create(activity: onBackPressed): LoginRedirector {
            // The action is scoped to the app's package; for example, package "a.b" gives
            // "a.b.action.LOGIN".
            val action = activity.packageName + ".action.LOGIN"
            val redirect = LoginRedirectImpl(activity, action)
            return LoginRedirector(activity, redirect)
        }
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any broadcast that reaches this receiver triggers the redirect, because the intent's
            // content is not checked.
            redirect.execute()
        }
    }

    private val observer: convertNumberToLong = object : convertNumberToLong {
        // Runs on the destroy event: it removes this observer and hands the receiver to KR_,
        // matching the KP_ call in init.
        @resetInt(RemoteActionCompatParcelizer = _releaseBuffers.read.ON_DESTROY)
        fun destroyReceiver() {
            activity.lifecycle.read(this)
            filterStartObject.MediaBrowserCompatCustomActionResultReceiver(activity).KR_(receiver)
        }
    }

    init {
        activity.lifecycle.RemoteActionCompatParcelizer(observer)
        filterStartObject.MediaBrowserCompatCustomActionResultReceiver(activity).KP_(receiver,
            IntentFilter(".EVENT_ON_TIMEOUT"))
    }

    private class LoginRedirectImpl(private val activity: onBackPressed,
                                    private val action: String) : LoginRedirect {
        override fun execute() {
            if(activity.lifecycle.IconCompatParcelizer().compareTo(_releaseBuffers.IconCompatParcelizer.RESUMED) >= 0) { // check if activity is resumed
                //launch login screen
                val intent = Intent(action)
                // setFlags replaces any earlier flags, so CLEAR_TOP has to be added after it.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
            // This runs even when the activity is not resumed, so a background activity closes
            // without opening the login screen.
            activity.finish()
        }
    }

    interface LoginRedirect {
        /**
         * Redirect user to login screen
         */
        fun execute()
    }

}
