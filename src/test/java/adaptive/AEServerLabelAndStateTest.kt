/*
 * Serves a card screen with an HTML label and a product state element, opens it in a navigation
 * host and checks both presenters. The label shows its HTML as plain text, and the state view's
 * activated look follows a value in the screen's MAIN store. The Koin module, the back end on a
 * free port and the API client that reads that port are built as the test object is created, and
 * stop tears them down in reverse.
 */
package adaptive

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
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
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter
import o.AEScreenData
import o.AdaptiveScreenFragment
import o.ApiClient
import o.ApiService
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
class AEServerLabelAndStateTest {

    /**
     * A concrete type for the generic adaptive fragment, so the test can cast topListener to it.
     */
    class Screen : AdaptiveScreenFragment<AEScreenBase, AEScreenData<AEScreenBase>>()

    class Host : NavigationActivity(), ElementListener {
        override fun executeAction(descriptor: ElementDescriptor) = Unit
        override fun openExternally(context: Context, screen: ScreenManager, cause: ActionNavigate?) = Unit
    }

    /**
     * create throws, so only createFragment is meant to be reached; shouldReload false keeps the
     * served screen as loaded.
     */
    private val services = object : ScreenServices, ScreenFragmentFactory, ScreenFactory {
        override fun fragmentFactory() = this
        override fun createFragment(screen: ScreenModel, context: ScreenContext, host: Context) = Screen().apply {
            this.screen = screen as AEScreenBase
            screenData = AEScreenData(screen)
        }
        override fun create(model: ModelBase, state: ScreenState, context: Context) = throw UnsupportedOperationException()
        override fun shouldReload(screenId: String) = false
    }

    private val koinModule = module {
        single<ScreenServices> { services }
        single { ElementRegistry(RuntimeEnvironment.getApplication(), services) }
    }.also { loadKoinModules(it) }

    /**
     * The label's html carries a bold tag, and the state element names the store key card/active.
     */
    private val backend = BackendServer.start(0, null).apply {
        screen("card", ObjectMapper().readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"card","elements":[
            {"data#type":"AEGroupVertical","aid":"main","name":"main","elements":[
                {"data#type":"AELabelHTML","aid":"terms","html":"Read the <b>terms</b>"},
                {"data#type":"AEProductState","aid":"state","key":"card/active"}]}]}]}"""))
    }

    private val api = ApiClient("http://127.0.0.1:${backend.port()}/api").endpoint(ApiService::class, "getScreenManager")

    @After
    fun stop() {
        backend.stop()
        unloadKoinModules(koinModule)
    }

    @Test
    fun anHtmlLabelShowsItsTextAndAProductStateFollowsItsStoreKey() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
            .putExtra("screenManager", api.screenManagerPublic("card", null))
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        // One idle lets the main-thread work posted during setup run before the presenters are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = host.topListener as Screen
        val group = screen.rootPresenter as AEGroupVerticalPresenter<*>
        assertEquals(listOf(AELabelHtmlPresenter::class.java, AEProductStatePresenter::class.java),
            group.calendars.map { it.javaClass })
        val label = group.calendars[0] as AELabelHtmlPresenter
        // Flushes pending data binding so the TextView holds its text. The bold markup then reads
        // as the plain string "Read the terms".
        label.binding.executePendingBindings()
        assertEquals("Read the terms", (label.binding.root as TextView).text.toString())

        // The state follows the MAIN store under the key its JSON names (the rule itself: AEProductStatePresenterTest).
        val state = group.calendars[1] as AEProductStatePresenter
        // Before any value is stored under the key, the state view is not activated.
        assertFalse(state.binding.root.isActivated)
        // Storing "true" under the key named in the JSON activates the view at once, with no
        // looper idle in between.
        state.fragment.getStoreRegistry().getStore("MAIN").setValue("card/active", "true", null)
        assertTrue(state.binding.root.isActivated)
    }
}
