/*
 * Checks that FragmentHostActivity makes the fragment class named in its intent, gives it the
 * fragmentArguments bundle and shows it in the container. An abstract class cannot be
 * instantiated, and it leaves the container empty while the screen still starts.
 */
package o

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentHostActivityTest {

    /**
     * A concrete fragment with a no-argument constructor, which the host is able to make.
     */
    class HostedFragment : androidx.fragment.app.Fragment()

    /**
     * Abstract, so no instance of it can be made.
     */
    abstract class NotAFragmentToMake : androidx.fragment.app.Fragment()

    /**
     * The class goes in as a Serializable extra; page 3 is the value later read back from the
     * shown fragment.
     */
    private fun start(fragmentClass: Class<*>): FragmentHostActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra("fragmentClass", fragmentClass)
            .putExtra("fragmentArguments", Bundle().apply { putInt("page", 3) })
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        /**
         * Idling lets a pending fragment transaction commit before the container is read.
         */
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theScreenShowsTheFragmentClassOfItsIntentWithItsArguments() {
        val shown = start(HostedFragment::class.java).supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(shown is HostedFragment)
        assertEquals(3, shown!!.requireArguments().getInt("page"))
    }

    @Test
    fun aFragmentThatCannotBeMadeLeavesTheScreenEmpty() {
        assertNull(start(NotAFragmentToMake::class.java).supportFragmentManager.findFragmentById(R.id.container))
    }
}
