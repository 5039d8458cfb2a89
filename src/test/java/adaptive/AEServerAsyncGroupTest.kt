/*
 * Serves a screen of three async groups of different kinds from a local back end, opens it in a
 * navigation host under Robolectric, and checks that each group loads its children through the
 * application's group data provider. The test application records each provider call, the Koin
 * module supplies the screen services and element registry, and the API client is built from the
 * back end's port. These properties must therefore be initialized in declaration order. The groups
 * fill in after the activity is set up, so the test polls the main looper until all three group
 * views have children.
 */
package adaptive

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.AEScreenBase
import app.ActionNavigate
import app.NavigationActivity
import app.ScreenContext
import app.ScreenFragmentFactory
import app.ScreenManager
import app.ScreenModel
import app.ScreenServices
import backend.BackendServer
import com.fasterxml.jackson.databind.ObjectMapper
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncProtectedUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncPublicUCIPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncUCIPresenter
import o.AEScreenData
import o.AdaptiveScreenFragment
import o.ApiClient
import o.ApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.DataProviderRegistry
import shared.DataRequest
import shared.GroupData
import shared.GroupsDataProvider
import kotlin.reflect.KClass
import ui.ElementDescriptor
import ui.ElementListener
import ui.ElementRegistry
import ui.ModelBase
import ui.ScreenFactory
import ui.ScreenState

@RunWith(RobolectricTestRunner::class)
@Config(application = AEServerAsyncGroupTest.App::class)
class AEServerAsyncGroupTest {

    /** The application hands out the group data, as the app's application does for "getAsyncGroupData". */
    class App : o.MainApplication(), DataProviderRegistry {
        /**
         * Each entry is the provider key and the requested alias joined by a space, e.g.
         * "getAsyncGroupDataProtected cardList". Writes go through the list's own lock, and the
         * list is read once, after the polling loop.
         */
        val asked = mutableListOf<String>()
        /**
         * Any lookup, whatever its type or key, returns a fresh provider bound to that key, so the
         * recorded key tells which data call the group used.
         */
        override fun getProvider(type: KClass<*>, key: String): Any = object : GroupsDataProvider {
            override fun loadGroupData(alias: String, requests: List<DataRequest>): GroupData {
                synchronized(asked) { asked += "$key $alias" }
                // Each load answers one separator row, so a group that loaded shows exactly one
                // child.
                val row = model.BaseElement().apply { aid = "row"; declaredType = "AESeparator" }
                return GroupData(listOf(row), null)
            }
        }
    }


    /**
     * A concrete type for the generic adaptive fragment, so createFragment can build one and the
     * test can cast topListener to it.
     */
    class Screen : AdaptiveScreenFragment<AEScreenBase, AEScreenData<AEScreenBase>>()

    /**
     * Element actions and external openings do nothing here, so the host stays on the screen it
     * opened.
     */
    class Host : NavigationActivity(), ElementListener {
        override fun executeAction(descriptor: ElementDescriptor) = Unit
        override fun openExternally(context: Context, screen: ScreenManager, cause: ActionNavigate?) = Unit
    }

    /**
     * One object serves as screen services, fragment factory and screen factory, and
     * fragmentFactory returns itself. create throws, so any call to it fails the test.
     */
    private val services = object : ScreenServices, ScreenFragmentFactory, ScreenFactory {
        override fun fragmentFactory() = this
        // The cast holds because the served JSON declares its screen as AEScreenBase.
        override fun createFragment(screen: ScreenModel, context: ScreenContext, host: Context) = Screen().apply {
            this.screen = screen as AEScreenBase
            screenData = AEScreenData(screen)
        }
        override fun create(model: ModelBase, state: ScreenState, context: Context) = throw UnsupportedOperationException()
        override fun shouldReload(screenId: String) = false
    }

    /**
     * Loaded while the test object is constructed, before any activity starts, and unloaded in
     * stop so the next test can load its own module.
     */
    private val koinModule = module {
        single<ScreenServices> { services }
        single { ElementRegistry(RuntimeEnvironment.getApplication(), services) }
    }.also { loadKoinModules(it) }

    /**
     * Started on port 0, with the port actually used read back through port() for the client URL.
     * Each async group names its data by fetchData.name.
     */
    private val backend = BackendServer.start(0, null).apply {
        screen("accounts", ObjectMapper().readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"accounts","elements":[
            {"data#type":"AEGroupVertical","aid":"main","name":"main","elements":[
                {"data#type":"AEGroupAsync","aid":"list","name":"list","fetchData":{"name":"accountList"},
                 "triggerKeys":["ACCOUNTS_CHANGED"],"ratingEnabled":true,"elements":[]},
                {"data#type":"AEGroupAsyncProtected","aid":"cards","name":"cards","fetchData":{"name":"cardList"},
                 "triggerKeys":[],"ratingEnabled":true,"elements":[]},
                {"data#type":"AEGroupAsyncPublic","aid":"offers","name":"offers","fetchData":{"name":"offerList"},
                 "triggerKeys":[],"ratingEnabled":true,"elements":[]}]}]}]}"""))
    }

    /**
     * Needs backend to be initialized first, because it reads the server's port.
     */
    private val api = ApiClient("http://127.0.0.1:${backend.port()}/api").endpoint(ApiService::class, "getScreenManager")

    @After
    fun stop() {
        backend.stop()
        unloadKoinModules(koinModule)
    }

    @Test
    fun asyncGroupsFromTheScreenLoadTheirChildrenByTheirFetchDataNames() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
            .putExtra("screenManager", api.screenManagerPublic("accounts", null))
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        // The root presenter is the vertical group, and its calendars list holds the three async
        // group presenters in JSON order.
        val groups = ((host.topListener as Screen).rootPresenter as AEGroupVerticalPresenter<*>).calendars
        val group = groups[0] as AEGroupAsyncUCIPresenter
        val protected = groups[1] as AEGroupAsyncProtectedUCIPresenter
        val public = groups[2] as AEGroupAsyncPublicUCIPresenter
        // Up to 200 rounds of an idle and a 10 ms sleep, about two seconds in all. The loop ends
        // early once all three group views have a child; if one never fills, the child-count
        // assertions below fail.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (group.groupView.childCount > 0 && protected.groupView.childCount > 0 && public.groupView.childCount > 0) break
            Thread.sleep(10)
        }

        // Each group asks the data call of its kind by its fetch data's name, and shows what it gets.
        assertEquals(setOf("getAsyncGroupData accountList", "getAsyncGroupDataProtected cardList",
            "getAsyncGroupDataPublic offerList"),
            (RuntimeEnvironment.getApplication() as App).asked.toSet())
        // The single row each load returns is shown through the separator presenter.
        assertEquals(listOf(AESeparatorPresenter::class.java), group.calendars.map { it.javaClass })
        assertEquals(1, group.groupView.childCount)
        assertEquals(1, protected.groupView.childCount)
        assertEquals(1, public.groupView.childCount)
    }
}
