/*
 * Checks that ActivationTokenEndFragment reports its generate button to a Host. Parent is a
 * fragment that implements ActivationTokenEndFragment.Host, counts the requests and gives the
 * screen a container to live in. The screen is added to Parent's child fragment manager. After one
 * click, the request count is 1 and the screen's flagEnabled is false.
 */
package app

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivationTokenEndFragmentTest {

    class Parent : Fragment(), ActivationTokenEndFragment.Host {
        /**
         * Incremented once per onGenerateTokenRequested call, so the assertion also catches
         * repeated calls.
         */
        var requests = 0
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }
        override fun onGenerateTokenRequested() {
            requests++
        }
    }

    @Test
    fun theGenerateButtonAsksTheHostForANewToken() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = Parent()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        val screen = ActivationTokenEndFragment()
        // Parent must be committed first, because requireView only works once its view exists.
        parent.childFragmentManager.beginTransaction().add(parent.requireView().id, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        (screen.binding as FragmentActivationTokenEndBinding).generateTokenButton.performClick()

        assertEquals(1, parent.requests)
        assertEquals(false, screen.flagEnabled)
    }
}
