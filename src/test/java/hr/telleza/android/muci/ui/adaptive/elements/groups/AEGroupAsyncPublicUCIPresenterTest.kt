/*
 * Tests that the async public group presenter shows a spinner while it loads, then fills its
 * layout with child views from the loaded cells. App is set as the Robolectric application and
 * acts both as the provider registry and as the provider: it records each key it is asked for and
 * blocks loadGroupData on a latch. The test holds the latch to observe the loading state, then
 * releases it. finishLoad waits for the presenter's private load job through reflection, then runs
 * the main looper until the host's lifecycle coroutines have finished.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.TabFactory
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.AsyncGroupModel
import shared.DataProviderRegistry
import shared.DataRequest
import shared.GroupData
import shared.GroupDataSource
import shared.GroupsDataProvider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
@Config(application = AEGroupAsyncPublicUCIPresenterTest.App::class)
class AEGroupAsyncPublicUCIPresenterTest {

    /** Serves group data under every key and records the keys it was asked for. */
    class App : Application(), DataProviderRegistry, GroupsDataProvider {
        /**
         * Keys are recorded in call order, so the test can require exactly one lookup with a given
         * key.
         */
        val keys = mutableListOf<String>()
        /**
         * A zero-count latch lets loads return at once; a test swaps in a count of one to hold the
         * load.
         */
        var release = CountDownLatch(0)
        override fun getProvider(type: KClass<*>, key: String): Any {
            keys += key
            return this
        }
        override fun loadGroupData(alias: String, requests: List<DataRequest>): GroupData {
            // The timed wait means an unreleased load continues after five seconds instead of
            // hanging the test.
            release.await(5, TimeUnit.SECONDS)
            // Two separator cells, which become two child views in the group's layout.
            return GroupData(listOf(Cell("a"), Cell("b")), null)
        }
    }

    class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    /**
     * The model asks for loading on show and names its data source "offers"; the test does not
     * check which alias reaches the provider.
     */
    private class Group : AsyncGroupModel {
        override var calendars: List<AECell> = emptyList()
        override val minNumberOfReadyChild = 0
        override val name = "offers"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val backgroundColorARGB: String? = null
        override val layoutStyle = null
        override val height: Int? = null
        override val minHeight: Int? = null
        override val refreshEvents = emptyList<String>()
        override val additionalEvents: List<String>? = null
        override val loadOnShow = true
        override val loadingEvent: String? = null
        override val dataSource = GroupDataSource("offers", null)
    }

    class Host : AEContext() {
        /**
         * Every cell, whatever its type, becomes an AESeparatorPresenter; parent must be non-null
         * or the factory throws.
         */
        override fun getComponents() = AEComponents(object : TabFactory {
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar =
                AESeparatorPresenter(context, item, parent!!)
        })
    }

    private lateinit var host: Host
    private lateinit var container: FrameLayout
    private lateinit var app: App

    @Before
    fun startHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        app = activity.application as App
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        container = FrameLayout(activity)
    }

    /** Lets the group's load, once released, run to its end and hand its answer back to the main thread. */
    private fun finishLoad(group: AEGroupAsyncPresenter) {
        // Reads the private loadJob field by reflection, so renaming it or changing its type
        // breaks this helper.
        val load = AEGroupAsyncPresenter::class.java.getDeclaredField("loadJob").apply { isAccessible = true }.get(group) as Job
        runBlocking { load.join() }
        // join can return as soon as the load is marked complete, before the load hands the
        // screen coroutine's resumption to the main thread; run the main looper until the
        // screen's coroutines are done.
        val screenWork = host.lifecycleScope.coroutineContext.job
        // The loop ends once the screen's job has no child coroutines, or after ten seconds at
        // most.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        do {
            shadowOf(Looper.getMainLooper()).idle()
        } while (screenWork.children.any() && System.nanoTime() < deadline)
    }

    @Test
    fun publicGroupShowsItsSpinnerWhileLoadingThenTheChildrenFromThePublicCall() {
        // A count of one keeps loadGroupData blocked until the test counts the latch down.
        app.release = CountDownLatch(1)
        val group = AEGroupAsyncPublicUCIPresenter(host, Group(), container)
        group.initView()
        // Runs the main-thread work that initView queued, so the loading state is shown.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, group.binding.progressView.visibility)
        // While loading, the content layout is invisible rather than gone.
        assertEquals(View.INVISIBLE, group.binding.rootLayout.visibility)

        app.release.countDown()
        finishLoad(group)

        // Exactly one provider lookup happens, under the key used for the public group call.
        assertEquals(listOf("getAsyncGroupDataPublic"), app.keys)
        assertEquals(2, group.binding.rootLayout.childCount)
        assertEquals(View.VISIBLE, group.binding.rootLayout.visibility)
        assertEquals(View.GONE, group.binding.progressView.visibility)
    }
}
