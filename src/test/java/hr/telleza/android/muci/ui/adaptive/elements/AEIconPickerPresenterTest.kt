/*
 * Checks the icon picker's tap handling. Each tap toggles an icon. In multi-select mode the chosen
 * ids become the model value joined by '#', each change is sent on MAIN under the key, and icon
 * actions reach the hosting activity through AEActionHandler. shown() builds the Screen activity,
 * attaches the host and subscribes the listener before binding. It then sets the presenter's root
 * as the content view so the RecyclerView lays out its rows, and idles the looper. The default
 * icon's action runs when an icon is unchosen.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.Action
import common.AEComponents
import common.AEContext
import common.AEActionHandler
import common.CheckableIconView
import common.EventSubscriber
import common.IconItem
import common.IconPickerModel
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEIconPickerPresenterTest {

    /**
     * Hosting activity that records every action handed to it, so tests can count them.
     */
    class Screen : FragmentActivity(), AEActionHandler {
        val actions = mutableListOf<Action>()
        override fun handleAction(action: Action) { actions += action }
    }

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    private class Icons(override val multiSelect: Boolean, override val defaultIcon: Action?) : IconPickerModel {
        /**
         * Only "home" carries an action and "car" has none, which the action counts below depend
         * on.
         */
        override val items = listOf(IconItem("home", "Home", "#2E7D32", action = Action()), IconItem("car", "Car", "#1565C0"))
        override val selectedIds: String? = null
        override val key = "category"
        override val checkable = true
        override var value: String? = null
        override val name = "category"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /**
     * Held as fields so the listener stays referenced for the whole test.
     */
    private val sent = mutableListOf<String?>()
    private val listener = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) { sent += data }
    }

    private fun shown(model: Icons): Pair<Screen, RecyclerView> {
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        host.eventBus().channel("MAIN").subscribe(listener, "category")
        val presenter = AEIconPickerPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        // The RecyclerView must be attached and laid out for getChildAt to return item views.
        activity.setContentView(presenter.binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to presenter.binding.recyclerView
    }

    /**
     * Returns row index's checkable view; the !! fails the test if the row has no R.id.checkView.
     */
    private fun RecyclerView.icon(index: Int): CheckableIconView =
        getChildAt(index).findViewById<CheckableIconView>(R.id.checkView)!!

    @Test
    fun tappedIconsBecomeTheValueAndRunTheirActions() {
        val model = Icons(multiSelect = true, defaultIcon = Action())
        val (screen, list) = shown(model)

        list.icon(0).performClick()
        list.icon(1).performClick()
        // The value is split on '#' into a set, so the check does not depend on order.
        assertEquals(setOf("home", "car"), model.value!!.split('#').toSet())
        // Two taps produce two MAIN events.
        assertEquals(2, sent.size)
        // the first icon's action, not the second (it has none)
        assertEquals(1, screen.actions.size)

        // with a default icon, a second tap unchooses: the default action runs
        list.icon(0).performClick()
        // Unchoosing "home" leaves only "car" in the value.
        assertEquals("car", model.value)
        // The default icon's action brings the count to 2.
        assertEquals(2, screen.actions.size)
    }

    @Test
    fun aSingleChoiceReplacesTheLastAndCannotBeUnchosenWithoutADefault() {
        val model = Icons(multiSelect = false, defaultIcon = null)
        val (_, list) = shown(model)

        list.icon(0).performClick()
        list.icon(1).performClick()
        // Idles so any updates posted by the clicks are applied before the value is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // In single choice, choosing "car" replaces "home".
        assertEquals("car", model.value)

        // Tapping the chosen icon again without a default icon leaves it chosen.
        list.icon(1).performClick()
        assertEquals("car", model.value)
        // "home" was unchecked when "car" replaced it.
        assertFalse(list.icon(0).isChecked)
    }
}
