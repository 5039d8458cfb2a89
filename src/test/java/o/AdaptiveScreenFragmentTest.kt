package o

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager
import app.AEScreenBase
import app.ActionNavigate
import app.AnalyticsTracker
import app.NavigationActivity
import app.ScreenContext
import app.ScreenFragmentFactory
import app.ScreenManager
import app.ScreenModel
import app.ScreenServices
import backend.BackendServer
import com.fasterxml.jackson.databind.ObjectMapper
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.TabFactory
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import model.AEGroupVertical
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.ElementDescriptor
import ui.ElementListener
import ui.ElementRegistry
import ui.ModelBase
import ui.ScreenFactory
import ui.ScreenState

@RunWith(RobolectricTestRunner::class)
class AdaptiveScreenFragmentTest {

    class Screen : AdaptiveScreenFragment<AEScreenBase, AEScreenData<AEScreenBase>>()

    class Host : NavigationActivity(), ElementListener {
        val executed = mutableListOf<ElementDescriptor>()
        override fun executeAction(descriptor: ElementDescriptor) { executed += descriptor }
        override fun openExternally(context: Context, screen: ScreenManager, cause: ActionNavigate?) = Unit
    }

    private val services = object : ScreenServices, ScreenFragmentFactory, ScreenFactory {
        override fun fragmentFactory() = this
        override fun createFragment(screen: ScreenModel, context: ScreenContext, host: Context) = Screen().apply {
            this.screen = screen as AEScreenBase
            screenData = AEScreenData(screen)
        }
        override fun create(model: ModelBase, state: ScreenState, context: Context) = throw UnsupportedOperationException()
        override fun shouldReload(screenId: String) = false
    }

    /** Groups and separators by the element's type; any other type is unknown. */
    private val presenters = object : TabFactory {
        override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar = when (item.getType()) {
            "AEGroupVertical" -> AEGroupVerticalPresenter(context, item as AEGroupVertical, parent!!)
            "AESeparator" -> AESeparatorPresenter(context, item, parent!!)
            else -> AEUnknownPresenter(context, item, parent!!)
        }
    }

    private val koinModule = module {
        single<ScreenServices> { services }
        single { ElementRegistry(RuntimeEnvironment.getApplication(), services) }
        single { AEComponents(presenters) }
    }.also { loadKoinModules(it) }

    private val backend = BackendServer.start(0, null).apply {
        val json = ObjectMapper()
        screen("accounts", json.readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"accounts",
            "softInputType":2,"initialMediaTypes":["image/png"],"backAction":{"data#type":"ActionBack"},
            "elements":[{"data#type":"AEGroupVertical","aid":"main","name":"main","elements":[
                {"data#type":"AESeparator","aid":"top"},{"data#type":"AEChartDonut","aid":"chart"}]}]}]}"""))
        screen("plain", json.readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"plain","elements":[]}]}"""))
    }

    private val api = ApiClient("http://127.0.0.1:${backend.port()}/api").endpoint(ApiService::class, "getScreenManager")

    @After
    fun stop() {
        backend.stop()
        unloadKoinModules(koinModule)
    }

    private fun show(tag: String): Host {
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
            .putExtra("screenManager", api.screenManagerPublic(tag, null))
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun aServerScreenShowsItsElementsThroughTheirPresenters() {
        val host = show("accounts")
        val screen = host.topListener as Screen

        val group = screen.rootPresenter as AEGroupVerticalPresenter<*>
        assertEquals(listOf(AESeparatorPresenter::class.java, AEUnknownPresenter::class.java), group.calendars.map { it.javaClass })
        assertEquals(2, group.groupView.childCount)
        assertTrue(screen.requireView() is ScreenContainerLayout)
        assertEquals(group.view(), (screen.requireView() as ViewGroup).getChildAt(0))
        assertEquals(group.calendars[0], screen.findPresenter(group, AESeparatorPresenter::class.java) { true })

        // The screen's settings reach the window, its start action the host, and the tracker its id.
        val window = host.window
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
        assertEquals(0xFF1F4E79.toInt(), window.statusBarColor)
        assertEquals(listOf("image/png"), (host.executed.single() as MediaTypesAction).mediaTypes)
        assertEquals("accounts", AnalyticsTracker.pageName())
        assertTrue("accounts" in ScreenRegistry.shownScreenIds())

        // Back runs the screen's back action; a screen without one leaves back to the host.
        assertTrue(screen.handleBackPressed())
        assertTrue(host.executed[1] is app.ActionBack)
        assertFalse((show("plain").topListener as Screen).handleBackPressed())
    }
}
