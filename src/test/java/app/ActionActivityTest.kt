/*
 * Drives ActionActivity through the end of its flow. With an action carried, it starts the
 * pre-login screen with the action's tag as route. Without one, it shows a result screen unless
 * AppConfig.resultScreen is off. Back and close both end the flow. start marks the flow state
 * active before building the activity, then idles the main looper so the first fragment sits in
 * the container. reset turns resultScreen back on after each test, because one test changes it.
 */
package app

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.After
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
class ActionActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        AppConfig.resultScreen = true
    }

    private fun start(action: BaseAction?): ActionActivity {
        val intent = Intent(app, ActionActivity::class.java)
        // With no action the extra is left out, which leads to the result-screen path.
        if (action != null) intent.putExtra("action", ActionEnvelope(action))
        // Set active before the activity starts, so the tests can see the flow's end turn it off.
        App.from(app).flowState().setActive(true)
        val activity = Robolectric.buildActivity(ActionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shown(activity: ActionActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun theFlowRunsAndItsEndRunsTheActionTheIntentCarries() {
        val activity = start(BaseAction().apply { actionTag = "prelogin:home" })
        val flow = shown(activity) as FlowFragment

        flow.finishFlow(R.string.flow_result_close)

        // The action's tag travels as the route extra of the started pre-login activity, and the
        // host itself stays open.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PreLoginActivity::class.java.name, next.component!!.className)
        assertEquals("prelogin:home", next.getStringExtra("route"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withoutAnActionTheResultScreenShowsAndClosingItEndsTheFlow() {
        val activity = start(null)
        (shown(activity) as FlowFragment).finishFlow(R.string.flow_result_close)
        // The idle lets the swap to the result screen complete.
        shadowOf(Looper.getMainLooper()).idle()

        val result = shown(activity) as ResultFragment
        // The message shows the string passed to finishFlow, which reads "Close", and the flow
        // stays active until the screen is closed.
        assertEquals("Close", result.requireView().findViewById<TextView>(R.id.flowResultMessage)!!.text.toString())
        assertTrue(App.from(app).flowState().isActive())
        result.requireView().findViewById<android.view.View>(R.id.flowResultClose)!!.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(App.from(app).flowState().isActive())
    }

    @Test
    fun withoutTheResultScreenOrOnBackTheHostClosesAndTheFlowEnds() {
        // reset turns this back on after the test.
        AppConfig.resultScreen = false
        val finished = start(null)
        (shown(finished) as FlowFragment).finishFlow(R.string.flow_result_close)
        assertTrue(finished.isFinishing)
        assertNull(shadowOf(finished).nextStartedActivity)
        assertFalse(App.from(app).flowState().isActive())

        val cancelled = start(BaseAction().apply { actionTag = "prelogin:home" })
        // Back ends the flow even when an action is carried: nothing is started.
        cancelled.onBackPressed()
        assertTrue(cancelled.isFinishing)
        assertNull(shadowOf(cancelled).nextStartedActivity)
        assertFalse(App.from(app).flowState().isActive())
    }
}
