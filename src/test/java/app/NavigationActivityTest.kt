/*
 * Drives NavigationActivity through Host, a subclass that records the startup actions it runs and
 * the screens it opens outside the stack. Screen descriptions come from a local BackendServer
 * through ApiClient's getScreenManager endpoint. A Koin module supplies ScreenServices, whose
 * fragment factory builds a test Screen that shows its tag, and only the home screen carries a
 * startup action. The tests follow the back stack as screens are pushed, popped by a pop
 * instruction and left with back. They also check that a screen opened externally leaves the stack
 * alone, and what indexOfTag returns.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.fasterxml.jackson.databind.ObjectMapper
import common.AEBackground
import o.ApiClient
import o.ApiService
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
import ui.ScreenDefinition
import ui.ScreenFactory
import ui.ScreenFragment
import ui.ScreenState
import ui.ViewModelBase

@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {

    /**
     * The background color string is what makes the screen's view get the GradientDrawable checked
     * in the first test.
     */
    class Model(override val screenId: String) : ModelBase {
        override val background = AEBackground("#FF336699")
    }

    /** A screen of the test: shows its screen id; the home screen runs a startup action. */
    class Screen : ScreenFragment<Model, ViewModelBase<Model>>() {
        /**
         * Set by the factory right after the fragment is built; viewModel is lazy so that it is
         * created only once this is set.
         */
        lateinit var screenModel: Model
        private val viewModel by lazy { ViewModelBase(screenModel) }
        lateinit var state: ScreenState
        override fun model() = screenModel
        override fun viewModel() = viewModel
        override fun screenState() = state
        override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
            TextView(requireContext()).apply { text = screenModel.screenId }
        override fun bindViews(savedInstanceState: Bundle?) = Unit
    }

    class Host : NavigationActivity(), ElementListener {
        /**
         * The test reads these lists instead of letting actions run or screens open for real.
         */
        val executed = mutableListOf<ElementDescriptor>()
        val external = mutableListOf<ScreenManager>()
        override fun executeAction(descriptor: ElementDescriptor) { executed += descriptor }
        override fun openExternally(context: Context, screen: ScreenManager, cause: ActionNavigate?) { external += screen }
    }

    /**
     * One Action instance, so the test can check that exactly this startup action ran.
     */
    private val startup = Action()

    /**
     * One object serves as the services, the fragment factory and the screen factory;
     * fragmentFactory returns the object itself.
     */
    private val services = object : ScreenServices, ScreenFragmentFactory, ScreenFactory {
        override fun fragmentFactory() = this
        override fun createFragment(screen: ScreenModel, context: ScreenContext, host: Context) = Screen().apply {
            screenModel = Model(screen.screenTag)
            // Only "home" gets a startup action; every other screen gets a definition with none.
            state = ScreenState(ScreenDefinition(if (screen.screenTag == "home") startup else null))
        }
        // This test only builds screens through createFragment; any call to create fails the test.
        override fun create(model: ModelBase, state: ScreenState, context: Context) = throw UnsupportedOperationException()
        override fun shouldReload(screenId: String) = false
    }

    /**
     * The module is loaded while the test instance is being built and unloaded in stop, so its
     * bindings last for exactly one test.
     */
    private val koinModule = module {
        single<ScreenServices> { services }
        single { ElementRegistry(RuntimeEnvironment.getApplication(), services) }
    }.also { loadKoinModules(it) }

    /**
     * Serves four screens: "done" carries a pop instruction back to "home" that keeps "home", and
     * "card" is marked to open externally.
     */
    private val backend = BackendServer.start(0, "2468").apply {
        val json = ObjectMapper()
        screen("home", json.readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"home"}],"opensExternally":false}"""))
        screen("details", json.readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"details"}],"opensExternally":false}"""))
        screen("done", json.readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"done"}],
            "popInstruction":{"targetTags":["home"],"inclusive":false},"opensExternally":false}"""))
        screen("card", json.readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"card"}],"opensExternally":true}"""))
    }

    private val api = ApiClient("http://127.0.0.1:${backend.port()}/api").endpoint(ApiService::class, "getScreenManager")

    @After
    fun stop() {
        backend.stop()
        unloadKoinModules(koinModule)
    }

    private fun start(): Host {
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
            .putExtra("screenManager", api.screenManagerPublic("home", null))
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /**
     * The top screen's id, read through a cast that fails if the top listener is not a test
     * Screen.
     */
    private fun Host.shown() = (topListener as Screen).screenModel.screenId

    @Test
    fun serverScreensStackInTheHostAndBackLeavesThemOneByOne() {
        val host = start()
        assertEquals("home", host.shown())
        val homeView = host.topListener!!.requireView() as TextView
        assertEquals("home", homeView.text)
        assertTrue(homeView.background is GradientDrawable)
        assertEquals(listOf(startup), host.executed)

        host.navigate(api.screenManagerPublic("details", null), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("details", host.shown())
        // Two entries: home and details.
        assertEquals(2, host.supportFragmentManager.backStackEntryCount)

        // "done" first pops back to home (not inclusive), then stacks itself on it.
        host.navigate(api.screenManagerPublic("done", null), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("done", host.shown())
        // The pop leaves only home's entry, and done adds one more, giving 2 again.
        assertEquals(2, host.supportFragmentManager.backStackEntryCount)

        host.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home", host.shown())
        // shown again, the home screen does not rerun its startup action
        assertEquals(1, host.executed.size)

        host.onBackPressed()
        // Back on home, the last screen, finishes the activity.
        assertTrue(host.isFinishing)
    }

    @Test
    fun anExternalScreenLeavesTheStackAloneAndTagsAreFoundInTheBackStack() {
        val host = start()
        val card = api.screenManagerPublic("card", null)
        host.navigate(card, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(card), host.external)
        // The external screen is only recorded, and home remains the one entry.
        assertEquals(1, host.supportFragmentManager.backStackEntryCount)

        val stack = listOf("a", "b", "c").map { tag -> ScreenModel().apply { screenTag = tag } }
        // Searching from index 1, "b" is found at 1 and the absent "z" gives 2.
        assertEquals(1, NavigationActivity.indexOfTag(stack, 1, "b"))
        assertEquals(2, NavigationActivity.indexOfTag(stack, 1, "z"))
    }
}
