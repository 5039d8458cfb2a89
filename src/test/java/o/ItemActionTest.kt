/*
 * Checks one server-defined screen from download to tap. A local BackendServer serves an items
 * screen whose vertical group holds a single AEItemAction with an ActionBack click action. The
 * screen manager fetched for it goes into the Host's intent, and Koin supplies the services that
 * make the fragment. The test finds the item's presenter under the fragment's root group and
 * checks the element's aid. It then taps the item's button and expects the Host to receive exactly
 * one ActionBack.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.AEScreenBase
import app.Action
import app.ActionBack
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
import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter
import org.junit.After
import org.junit.Assert.assertEquals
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

/** An "AEItemAction" element of a server screen: read as o.ItemAction, shown by its presenter, its tap runs its action. */
@RunWith(RobolectricTestRunner::class)
class ItemActionTest {

    /**
     * A concrete subclass, giving the factory a fragment type it can make.
     */
    class Screen : AdaptiveScreenFragment<AEScreenBase, AEScreenData<AEScreenBase>>()

    /**
     * Records each descriptor passed to executeAction instead of running it; opening externally
     * does nothing.
     */
    class Host : NavigationActivity(), ElementListener {
        val handled = ArrayList<Action>()
        override fun executeAction(descriptor: ElementDescriptor) {
            handled.add(descriptor)
        }
        override fun openExternally(context: Context, screen: ScreenManager, cause: ActionNavigate?) = Unit
    }

    /**
     * One object serves as screen services, fragment factory and screen factory, and
     * fragmentFactory returns itself.
     */
    private val services = object : ScreenServices, ScreenFragmentFactory, ScreenFactory {
        override fun fragmentFactory() = this
        // Each fragment gets the screen model and AEScreenData built from it; a screen that is not
        // an AEScreenBase fails the cast.
        override fun createFragment(screen: ScreenModel, context: ScreenContext, host: Context) = Screen().apply {
            this.screen = screen as AEScreenBase
            screenData = AEScreenData(screen)
        }
        // Throws, so any use of model-based screen building fails the test.
        override fun create(model: ModelBase, state: ScreenState, context: Context) = throw UnsupportedOperationException()
        override fun shouldReload(screenId: String) = false
    }

    /**
     * Loaded each time a test instance is made and unloaded in stop, so each test runs with these
     * bindings.
     */
    private val koinModule = module {
        single<ScreenServices> { services }
        single { ElementRegistry(RuntimeEnvironment.getApplication(), services) }
    }.also { loadKoinModules(it) }

    /**
     * The items screen is registered on the back end before any request reaches it.
     */
    private val backend = BackendServer.start(0, null).apply {
        screen("items", ObjectMapper().readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"items","elements":[
            {"data#type":"AEGroupVertical","aid":"main","name":"main","elements":[
                {"data#type":"AEItemAction","aid":"done","title":{"text":"Done"},"clickAction":{"data#type":"ActionBack"}}]}]}]}"""))
    }

    /**
     * Built from this test's own port, not from ApiClient.serverUrl.
     */
    private val api = ApiClient("http://127.0.0.1:${backend.port()}/api").endpoint(ApiService::class, "getScreenManager")

    @After
    fun stop() {
        backend.stop()
        unloadKoinModules(koinModule)
    }

    @Test
    fun tappingAnItemActionHandsItsActionToTheScreensActivity() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
            .putExtra("screenManager", api.screenManagerPublic("items", null))
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The Host's top listener must be the Screen fragment, and its root presenter the main
        // vertical group.
        val group = (host.topListener as Screen).rootPresenter as AEGroupVerticalPresenter<*>
        // The group's calendars list must hold exactly one presenter, the item's, or single()
        // fails.
        val item = group.calendars.single() as AEItemActionPresenter
        assertEquals("done", (item.elementContext as ItemAction).aid)
        item.itemBinding.actionButton.performClick()
        // Runs any click work posted to the main thread before the Host's list is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, host.handled.size)
        assertTrue(host.handled.single() is ActionBack)
    }
}
