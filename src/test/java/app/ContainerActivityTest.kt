/*
 * Checks that ContainerActivity shows the fragment whose class name and argument bundle come from
 * intent extras, and how back behaves. Back is expected first to pop a fragment pushed on top, and
 * then, on the start fragment, to finish the activity.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    /**
     * A public class with the default constructor, so that it can be created from the name passed
     * in the extra.
     */
    class StartFragment : o.BaseFragment()

    @Test
    fun theScreenShowsTheFragmentOfItsIntentAndBackOnItClosesTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(FragmentFactories.KEY_FRAGMENT_CLASS, StartFragment::class.java.name)
            .putExtra(FragmentFactories.KEY_FRAGMENT_ARGUMENTS, Bundle().apply { putString("title", "Help") })
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        /**
         * Idling lets the fragment transaction commit before the container is inspected.
         */
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.findFragmentById(activity.getBinding().container.id)
        assertTrue(shown is StartFragment)
        assertEquals("Help", shown!!.requireArguments().getString("title"))

        // A second screen on top is popped by back; back on the start fragment closes the screen.
        FragmentNavigation.replaceFragment(activity, activity.getBinding().container.id, StartFragment(), true, null)
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
