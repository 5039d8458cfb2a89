/*
 * Tests the shared presenter behaviour through a separator presenter. Its visibility and enabled
 * state follow the named conditions in the host's data context. Until a condition has a value, the
 * data context's own visibility flag decides. Setup adds a fragment host to a started activity, so
 * the presenter has a data context and a lifecycle.
 */
package hr.telleza.android.ae.core.elements

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEContext
import common.PresenterModel
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEAbstractPresenterTest {

    class HostFragment : AEContext() {
        /**
         * Throwing here means these tests must never need child elements from the host.
         */
        override fun getComponents(): common.AEComponents = throw UnsupportedOperationException("no groups here")
    }

    private class Element(
        override val enabledCondition: String? = null,
        override val visibilityCondition: String? = null
    ) : PresenterModel

    private lateinit var host: HostFragment
    private lateinit var container: FrameLayout

    @Before
    fun startHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = HostFragment()
        // commitNow attaches the fragment synchronously, so the host is attached before each test
        // body runs.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        container = FrameLayout(activity)
    }

    @Test
    fun visibilityAndEnabledFollowTheDataContext() {
        val presenter = AESeparatorPresenter(host, Element("canEdit", "showLine"), container)
        // Values are set only after bind, so the test covers changes that arrive after binding.
        presenter.bind()

        host.dataContext().setValue("showLine", "false")
        host.dataContext().setValue("canEdit", "false")
        // Idling the main looper delivers the pending updates, and the assertions below depend on
        // that delivery.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, presenter.targetView.visibility)
        assertFalse(presenter.isVisibleState())
        assertFalse(presenter.targetView.isEnabled)

        host.dataContext().setValue("showLine", "true")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, presenter.targetView.visibility)
    }

    @Test
    fun untilTheConditionHasAValueTheDataContextDecides() {
        // This flag is set before the presenter exists, and "later" has no value yet, so the flag
        // alone decides visibility.
        host.dataContext().visible = false
        val presenter = AESeparatorPresenter(host, Element(visibilityCondition = "later"), container)
        assertFalse(presenter.isVisibleState())
    }
}
