/*
 * Checks an animation element. An inline base64 animation loads, the element reports ready, and
 * playback waits until its view is attached, while a source that can't be parsed or found hides
 * the animation view. Before each test the animation library's task executor is replaced with one
 * that runs tasks on the calling thread, and the original is put back after. Parse results
 * therefore arrive before the assertions. show() commits a fresh host to the shared activity and
 * then calls setup.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieTask
import common.AEComponents
import common.AEContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.AnimationElementBinding
import shared.AnimationItem
import shared.AnimationSource
import shared.Base64AnimationSource

@RunWith(RobolectricTestRunner::class)
class AEAnimationViewTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    private lateinit var activity: FragmentActivity
    /**
     * Captured when the test instance is built, so restoreExecutor can put the library's own
     * executor back.
     */
    private val executor = LottieTask.EXECUTOR

    @After
    fun restoreExecutor() {
        LottieTask.EXECUTOR = executor
    }

    @Before
    fun setUp() {
        // Parse animations on the calling thread, so the composition arrives before the checks.
        LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun show(item: AnimationItem): AEAnimationView {
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        return AEAnimationView(host, item).apply { setup() }
    }

    /**
     * Encodes the JSON text's bytes as base64 and wraps them as an inline animation source.
     */
    private fun base64(json: String) = Base64AnimationSource(Base64.encodeToString(json.toByteArray(), Base64.DEFAULT))

    @Test
    fun anInlineAnimationLoadsAndStartsOnceItsViewIsShown() {
        // Smallest usable animation for the check: width 120, height 80, frames 0 to 60 at 30 per
        // second, no layers, set to loop.
        val view = show(AnimationItem(base64("""{"v":"5.5.2","fr":30,"ip":0,"op":60,"w":120,"h":80,"layers":[]}"""), loop = true))
        val widget = (view.binding() as AnimationElementBinding).animationView
        assertTrue(view.isReady())
        assertNotNull(widget.composition)
        // The width 120 comes from the JSON's "w" field.
        assertEquals(120, widget.composition!!.bounds.width())
        // Not on screen yet: it waits to be shown.
        assertTrue(widget.playWhenShown)
        // Adding the element's view to the activity's content makes it shown, and the next
        // assertion expects playWhenShown to be cleared by that.
        activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(view.getView())
        assertFalse(widget.playWhenShown)
    }

    @Test
    fun anAnimationThatCannotBeReadHidesTheElement() {
        val broken = show(AnimationItem(base64("not an animation")))
        assertEquals(View.GONE, (broken.binding() as AnimationElementBinding).animationView.visibility)
        // An asset name with no such file, which must end the same way as unreadable data.
        val absent = show(AnimationItem(AnimationSource("no_such_animation.json")))
        assertEquals(View.GONE, (absent.binding() as AnimationElementBinding).animationView.visibility)
    }
}
