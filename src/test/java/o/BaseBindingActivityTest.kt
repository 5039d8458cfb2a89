/*
 * Checks how BaseBindingActivity.handleAction routes actions. Static navigation starts the
 * activity for its destination, and opens the map only when a location preference is on. Back
 * either pops the top fragment or finishes the activity. Host is the smallest concrete subclass:
 * it uses a group layout and does nothing with its binding. show stacks Screen fragments by
 * committing a transaction and running it at once.
 */
package o

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ActionBack
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseBindingActivityTest {

    class Host : BaseBindingActivity<ViewDataBinding>() {
        override val layoutId = R.layout.element_ae_group_vertical
        override fun onBindingCreated(savedInstanceState: Bundle?) {}
    }

    class Screen : BaseFragment()

    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get()

    private fun show(host: Host, tag: String) {
        host.supportFragmentManager.beginTransaction().add(Screen(), tag).addToBackStack(tag).commit()
        /**
         * Runs the commit now, so the back stack count is exact when the test reads it.
         */
        host.supportFragmentManager.executePendingTransactions()
    }

    @Test
    fun staticNavigationOpensItsScreenAndBackLeavesTheLastScreen() {
        val host = host()

        host.handleAction(StaticNavigationAction().apply { destination = "contact_us" })
        assertEquals(ContactUsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // With no fragment on the back stack, back finishes the activity.
        host.handleAction(ActionBack())
        assertTrue(host.isFinishing)
    }

    @Test
    fun theMapOpensOnlyWhenLocationIsOnAndUnknownDestinationsDoNothing() {
        val host = host()
        host.handleAction(StaticNavigationAction().apply { destination = "lbs" })
        // Location is not enabled yet, so lbs starts nothing; the unknown destination starts
        // nothing either.
        host.handleAction(StaticNavigationAction().apply { destination = "nowhere" })
        assertNull(shadowOf(host).nextStartedActivity)

        (RuntimeEnvironment.getApplication() as BaseApplication).preferences().edit().putBoolean("location_enabled", true).commit()
        host.handleAction(StaticNavigationAction().apply { destination = "lbs" })
        val map = shadowOf(host).nextStartedActivity
        assertEquals(LbsActivity::class.java.name, map.component!!.className)
        // The map is started with the IS_PUBLIC_SCREEN flag set to true.
        assertTrue(map.getBooleanExtra("IS_PUBLIC_SCREEN", false))
    }

    @Test
    fun backPopsTheTopScreenWhileTwoAreStacked() {
        val host = host()
        show(host, "first")
        show(host, "second")

        // With two entries on the stack, back pops only the top one and the activity stays open.
        host.handleAction(ActionBack())
        host.supportFragmentManager.executePendingTransactions()

        assertFalse(host.isFinishing)
        assertEquals(1, host.supportFragmentManager.backStackEntryCount)
        assertNull(host.supportFragmentManager.findFragmentByTag("second"))
    }
}
