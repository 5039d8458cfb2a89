/*
 * Checks that an action decorator runs its model's action when its view is tapped. A second test
 * checks that the long-click variant runs it only on a long press. The Decorated model wraps a
 * separator cell, which the Host's factory builds. Host.handleAction records each action it
 * receives, so the test can check which action arrived and how many times.
 */
package hr.telleza.android.ae.core.elements.decorators

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEBackground
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.AEDecoratorAction
import common.AEDecoratorLongClickAction
import common.AEElement
import common.AESpacing
import common.TabFactory
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEDecoratorActionPresenterTest {

    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    /**
     * One model implements both decorator interfaces so the same class serves both presenters. All
     * of its layout fields are null.
     */
    private open class Decorated(override val action: Action) : AEDecoratorAction, AEDecoratorLongClickAction {
        override val aid = "decorated"
        /**
         * The wrapped element has type AESeparator, and the host's factory turns it into a
         * separator presenter.
         */
        override val element: AEElement = Cell("separator")
        override val background: AEBackground? = null
        override val padding: AESpacing? = null
        override val margin: AESpacing? = null
        override val weight: Double? = null
        override val gravity: Double? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AEDecoratorAction"
    }

    /** Screen host that builds separators for decorated elements and records the actions it is handed. */
    class Host : AEContext() {
        val handled = mutableListOf<Action>()
        /**
         * The factory builds a separator for any cell. parent!! fails if a caller passes no
         * parent.
         */
        override fun getComponents() = AEComponents(object : TabFactory {
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar =
                AESeparatorPresenter(context, item, parent!!)
        })
        /**
         * Actions are only recorded here, so a test can count and compare them.
         */
        override fun handleAction(action: Action) {
            handled += action
        }
    }

    private lateinit var host: Host
    private lateinit var container: FrameLayout

    @Before
    fun startHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        container = FrameLayout(activity)
    }

    @Test
    fun tappingTheDecoratedElementRunsTheDecoratorsAction() {
        val action = Action()
        val decorator = AEDecoratorActionPresenter(host, Decorated(action), container)
        decorator.bind()

        // performClick returns true only when a click listener ran, so this also proves the
        // decorator installed one.
        assertTrue(decorator.getView().performClick())
        // single() fails on zero or several handled actions, so the action must arrive exactly
        // once and be the same object.
        assertSame(action, host.handled.single())
    }

    @Test
    fun onlyALongPressRunsTheLongClickDecoratorsAction() {
        val action = Action()
        val decorator = AEDecoratorLongClickActionPresenter(host, Decorated(action), container)
        decorator.bind()

        // The click result is ignored. Only the handled count after it matters, and it must stay
        // at zero.
        decorator.getView().performClick()
        assertEquals(0, host.handled.size)
        // performLongClick returns true when a long-click listener consumed the press.
        assertTrue(decorator.getView().performLongClick())
        assertSame(action, host.handled.single())
    }
}
