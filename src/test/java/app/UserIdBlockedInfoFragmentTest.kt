/*
 * Shows UserIdBlockedInfoFragment in a host that implements its CtaHandler and checks the tracking
 * id it reports and that each of its two buttons calls the matching handler method on the host, in
 * click order.
 */
package app

import android.view.View
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserIdBlockedInfoFragmentTest {

    class Host : FragmentActivity(), UserIdBlockedInfoFragment.CtaHandler {
        /**
         * Each handler call as a name, so both which method ran and in what order can be compared.
         */
        val calls = mutableListOf<String>()
        override fun onUnblock() { calls += "unblock" }
        override fun onContinue() { calls += "continue" }
    }

    /**
     * Generic over the host class so a test chooses which activity hosts the notice; commitNow
     * makes the notice's view ready on return.
     */
    private fun <A : FragmentActivity> show(host: Class<A>): Pair<A, UserIdBlockedInfoFragment> {
        val activity = Robolectric.buildActivity(host).setup().get()
        val notice = UserIdBlockedInfoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notice).commitNow()
        return activity to notice
    }

    @Test
    fun theBlockedNoticeSendsEitherChoiceToItsHost() {
        val (host, notice) = show(Host::class.java)
        // The tracking id is expected as this exact string.
        assertEquals("prelogin:token:user+id+blocked:info", notice.getTrackingId())

        notice.requireView().findViewById<View>(R.id.unblockProcessButton)!!.performClick()
        notice.requireView().findViewById<View>(R.id.continueWithTokenButton)!!.performClick()

        // Unblock then continue, in the order the buttons were clicked.
        assertEquals(listOf("unblock", "continue"), host.calls)
    }
}
