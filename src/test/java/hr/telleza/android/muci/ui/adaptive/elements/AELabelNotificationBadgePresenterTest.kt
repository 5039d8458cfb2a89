/*
 * Checks that a notification badge's icon is visible only while the badge key holds a non-zero
 * count published on MAIN: "3" shows it and "0" hides it. Unlike the other hosts, this host is
 * added into the activity's content container and returns a view, so it has a view lifecycle for
 * the presenter. The main looper is idled after each publish, because the test reads visibility
 * only after queued work has run.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.BadgeStyle
import shared.LabelNotificationBadgeElement

@RunWith(RobolectricTestRunner::class)
class AELabelNotificationBadgePresenterTest {

    /** A screen with a view, so its presenters can observe the view's lifecycle. */
    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        /**
         * Returns a bare frame layout so the fragment has a view and a view lifecycle.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    private class Badge : LabelNotificationBadgeElement {
        override val text = "Messages"
        override val badgeKey = "UNREAD_MESSAGES"
        /**
         * The style carries only a colour.
         */
        override val style = BadgeStyle("#FFD32F2F")
        override val position = -1
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun theBadgeShowsWhileItsKeyHoldsACount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // Adding into android.R.id.content makes the fragment create its view, which onCreateView
        // supplies.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val presenter = AELabelNotificationBadgePresenter(host, Badge(), FrameLayout(activity))
        presenter.bind()
        val badge = presenter.getView().findViewById<View>(hr.telleza.android.jimba.mUCI.sme.rs.R.id.badgeIcon)!!
        // Before any count arrives, the badge is hidden.
        assertEquals(View.GONE, badge.visibility)

        host.eventBus().channel("MAIN").publish("UNREAD_MESSAGES", "3", null)
        // Idles so the visibility change queued on the main thread is applied.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, badge.visibility)

        // A count of "0" hides the badge again.
        host.eventBus().channel("MAIN").publish("UNREAD_MESSAGES", "0", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, badge.visibility)
    }
}
