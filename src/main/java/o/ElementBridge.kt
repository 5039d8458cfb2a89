package o

import android.app.Activity
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import java.util.WeakHashMap

/** The SMS session of each screen, shared by its SMS receiver element and its SMS actions. */
object ElementBridge {
    private val sessions = WeakHashMap<Activity, SmsSession>()

    /** The session of the activity that shows the presenter; null while it is not in one. */
    @JvmStatic
    fun sessionOf(presenter: AEAbstractPresenter<*>): SmsSession? = presenter.fragment.activity?.let { sessionOf(it) }

    @JvmStatic
    fun sessionOf(activity: Activity): SmsSession = synchronized(sessions) {
        sessions.getOrPut(activity) { SmsSession(activity) }
    }
}
