/*
 * Tests the async group presenter. On initView it asks the application for group data. It builds
 * one child per returned cell and writes the extras into the host's data context. A thrown failure
 * goes to the application's error handler and leaves the group empty. The load runs off the main
 * thread and then finishes on it, so finishLoad reads the presenter's private loadJob, waits for
 * it, and drives the main looper until the screen's coroutines end. The Config annotation installs
 * App as the application, so activity.application can be cast to it.
 */
package hr.telleza.android.ae.core.elements.groups

import android.app.Application
import android.os.Looper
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
import org.junit.Assert.assertSame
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
import shared.ErrorDisplay
import shared.GroupData
import shared.GroupDataSource
import shared.GroupsDataProvider
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
@Config(application = AEGroupAsyncPresenterTest.App::class)
class AEGroupAsyncPresenterTest {

    /** The application serves the group data, as the app's application does for "getAsyncGroupData". */
    class App : Application(), DataProviderRegistry, ErrorDisplay.Handler, GroupsDataProvider {
        /**
         * Each test replaces answer. The default returns no cells and no extras.
         */
        var answer: () -> GroupData = { GroupData(null, null) }
        /**
         * Records the alias and the request names of every load in call order. The first test
         * compares this list exactly.
         */
        val asked = mutableListOf<Pair<String, List<String>>>()
        val errors = mutableListOf<Exception>()
        /**
         * The registry returns the app itself for any type and key, so the app acts as every
         * provider, including the groups provider.
         */
        override fun getProvider(type: KClass<*>, key: String): Any = this
        override fun loadGroupData(alias: String, requests: List<DataRequest>): GroupData {
            asked += alias to requests.map { it.name }
            return answer()
        }
        override fun handleError(exception: Exception) {
            errors += exception
        }
    }

    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    private class Group : AsyncGroupModel {
        override var calendars: List<AECell> = emptyList()
        /**
         * With a minimum of zero ready children, readiness does not hold up the load. loadOnShow
         * is true, so initView is expected to trigger it.
         */
        override val minNumberOfReadyChild = 0
        override val name = "async"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val backgroundColorARGB: String? = null
        override val layoutStyle = null
        override val height: Int? = null
        override val minHeight: Int? = null
        override val refreshEvents = listOf("ACCOUNTS_CHANGED")
        override val additionalEvents: List<String>? = null
        override val loadOnShow = true
        override val loadingEvent: String? = null
        /**
         * The group requests alias "accounts" with one request, "own". The first test expects the
         * host's access and tag requests to be placed ahead of it.
         */
        override val dataSource = GroupDataSource("accounts", listOf(DataRequest("own", "1")))
    }

    class Host : AEContext() {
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
        // These requests are added before the fragment is committed, and the load is expected to
        // send them in the order access, tag, then the group's own.
        host.requestConfig().accessRequests += DataRequest("access", "a")
        host.requestConfig().tagRequests += DataRequest("tag", "t")
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        container = FrameLayout(activity)
    }

    /**
     * Lets the group's load run to its end: the screen side starts and waits on the load (run off
     * the main thread), whose answer is then handed back to the main thread.
     */
    private fun finishLoad(group: AEGroupAsyncPresenter) {
        // The first idle lets the main-thread side start the load, so loadJob is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The private field is read by reflection. Renaming loadJob or changing its type breaks
        // this helper.
        val load = AEGroupAsyncPresenter::class.java.getDeclaredField("loadJob").apply { isAccessible = true }.get(group) as Job
        // runBlocking blocks the test thread until the off-main load job completes.
        runBlocking { load.join() }
        // join can return as soon as the load is marked complete, before the load hands the
        // screen coroutine's resumption to the main thread; run the main looper until the
        // screen's coroutines are done.
        val screenWork = host.lifecycleScope.coroutineContext.job
        // The ten-second deadline ends the loop even if some screen coroutine never finishes.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        do {
            shadowOf(Looper.getMainLooper()).idle()
        } while (screenWork.children.any() && System.nanoTime() < deadline)
    }

    @Test
    fun attachedGroupLoadsItsChildrenAndExtrasFromTheProvider() {
        app.answer = { GroupData(listOf(Cell("x"), Cell("y")), mapOf("balance" to "12,00")) }
        val group = AEGroupAsyncPresenter(host, Group(), container)
        group.initView()
        finishLoad(group)

        // Exactly one load happened, and its request names are ordered access, tag, own.
        assertEquals(listOf("accounts" to listOf("access", "tag", "own")), app.asked)
        assertEquals(2, group.groupView.childCount)
        // Each extras entry becomes a data-context value under its key, here "balance".
        assertEquals("12,00", host.dataContext().valueOf("balance").value)
    }

    @Test
    fun aFailedLoadGoesToTheApplicationsErrorHandler() {
        val failure = IllegalStateException("offline")
        app.answer = { throw failure }
        val group = AEGroupAsyncPresenter(host, Group(), container)
        group.initView()
        finishLoad(group)

        assertSame(failure, app.errors.single())
        // After a failure no child views are added.
        assertEquals(0, group.groupView.childCount)
    }
}
