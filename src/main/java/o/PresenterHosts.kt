package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import hr.telleza.android.ae.core.elements.AEAbstractPresenter

/** The activity around a presenter's screen, in the roles the card presenters need. */
object PresenterHosts {

    /** The main screen: it hands activity results to its listeners and keeps the wallet tokens added per card. */
    interface MainHost {
        val activityResultListeners: MutableCollection<ActivityResultListener>
        val walletTokenIds: MutableMap<String, MutableSet<String>>
    }

    /** The screen's fragments, the one shown last on top. */
    class Navigator(private val fragmentManager: FragmentManager) {
        fun currentFragment(): Fragment? = fragmentManager.fragments.lastOrNull { it.isVisible }
    }

    fun mainActivity(presenter: AEAbstractPresenter<*>): MainHost? = presenter.host.activity as? MainHost

    fun navigator(presenter: AEAbstractPresenter<*>): Navigator? =
        presenter.host.activity?.let { Navigator(it.supportFragmentManager) }

    fun fragmentActivity(presenter: AEAbstractPresenter<*>): FragmentActivity? = presenter.host.activity
}
