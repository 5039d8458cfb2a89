/*
 * Checks that a product state element activates its target view only while the MAIN store holds
 * exactly "true" under the element's key, and that it keeps following store changes made after
 * bind.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.ProductStateModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEProductStatePresenterTest {

    /**
     * The host has no onCreateView and is added without a container, so this test needs no view
     * hierarchy for the fragment.
     */
    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    private class State : ProductStateModel {
        override val key = "cardBlocked"
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    @Test
    fun onlyTheValueTrueInTheMainStoreActivatesTheState() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val store = host.getStoreRegistry().getStore("MAIN")
        store.setValue("cardBlocked", "true", null)

        val presenter = AEProductStatePresenter(host, State(), FrameLayout(activity))
        presenter.bind()
        assertTrue(presenter.targetView.isActivated)

        // "TRUE" deactivates the view, so the comparison is case-sensitive; the later null value
        // also deactivates it.
        store.setValue("cardBlocked", "TRUE", null)
        assertFalse(presenter.targetView.isActivated)
        store.setValue("cardBlocked", "true", null)
        assertTrue(presenter.targetView.isActivated)
        store.setValue("cardBlocked", null, null)
        assertFalse(presenter.targetView.isActivated)
    }
}
