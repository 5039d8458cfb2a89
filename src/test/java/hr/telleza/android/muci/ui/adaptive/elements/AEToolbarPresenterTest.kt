/*
 * Checks that the toolbar presenter takes its title from the option matching the MAIN store value
 * under its key. The title shows only after AEToolbarPresenter.SHOW_TITLE_KEY is published. A
 * click on the navigation button hands the host the action given in ToolbarData.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEComponents
import common.AEContext
import common.ToolbarData
import common.ToolbarElementData
import common.ToolbarTitleOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEToolbarPresenterTest {

    class Host : AEContext() {
        val handled = mutableListOf<Action>()
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        override fun handleAction(action: Action) {
            handled += action
        }
    }

    /**
     * key "account" is the store key read by the toolbar, and titleOptions map its value "current"
     * to a label. The back action is passed in so the test can check it by identity.
     */
    private class Toolbar(back: Action) : ToolbarElementData {
        override val key = "account"
        override val title = "Accounts"
        override val style = 0
        override val toolbarData = ToolbarData(back)
        override val titleOptions = listOf(ToolbarTitleOption("current", "Current account"))
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun theStoreKeyPicksTheTitleShownAndTheNavigationRunsItsAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val back = Action()
        val presenter = AEToolbarPresenter(host, Toolbar(back), FrameLayout(activity))
        presenter.bind()
        val views = presenter.binding as common.AeControlToolbarBinding

        val main = host.eventBus().channel("MAIN")
        // "current" matches the one title option; until the show key arrives the title stays
        // empty, and the model's own title "Accounts" does not show either.
        main.publish("account", "current", null)
        // the title shows only once the screen asks for it
        assertEquals("", views.toolbarTitle.text.toString())
        // "1" is the value the test publishes under the show key.
        main.publish(AEToolbarPresenter.SHOW_TITLE_KEY, "1", null)
        assertEquals("Current account", views.toolbarTitle.text.toString())

        views.toolbar.navButtonView!!.performClick()
        // assertSame requires the very instance given in ToolbarData to reach the host.
        assertSame(back, host.handled.single())
    }
}
