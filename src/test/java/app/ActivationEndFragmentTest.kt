package app

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivationEndFragmentTest {

    @Test
    fun afterTheLastStepTheEndScreenShowsAndItsOkCompletesTheActivation() {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        repeat(ActivationActivity.Step.DONE.ordinal) { activity.continueActivation() }
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)

        val end = activity.supportFragmentManager.findFragmentByTag("ActivationEndFragment") as ActivationEndFragment
        end.requireBinding().okButton.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
