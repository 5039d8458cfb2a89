/*
 * Robolectric tests of ScreenFragment through a minimal Screen with model id "pay", a startup
 * Action and a Root element found by name. The host activity records each descriptor passed to
 * executeAction. A Koin module supplies an ElementRegistry whose ScreenFactory throws on create,
 * so any path that builds a screen through it fails the test. The tests check these rules: the
 * startup action runs once on show, an action queued for "pay" runs on the first onScreenShown
 * only, and elements are found and refreshed by name. A recreated activity does not run the
 * startup action again.
 */
package ui

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenFragmentTest {

    class Model(override val screenId: String) : ModelBase {
        override val background: common.AEBackground? = null
    }

    class Root(private val name: String) : IdentifiableElement {
        /**
         * One entry per refresh call: the keys given, or null when called without keys.
         */
        val refreshed = mutableListOf<List<String>?>()
        override fun initialize() = Unit
        override fun viewState(): View? = null
        override fun elementName() = name
        override fun refresh(writeMode: Boolean, keys: Array<String>?) { refreshed += keys?.toList() }
    }

    class Screen : ScreenFragment<Model, ViewModelBase<Model>>() {
        val model = Model("pay")
        private val viewModel = ViewModelBase(model)
        val startup = Action()
        override fun model() = model
        override fun viewModel() = viewModel
        /**
         * Wraps the startup action, which the tests expect to be executed exactly once.
         */
        override fun screenState() = ScreenState(ScreenDefinition(startup))
        override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(requireContext())
        override fun bindViews(savedInstanceState: Bundle?) = Unit
    }

    class Host : FragmentActivity(), ElementListener {
        val executed = mutableListOf<ElementDescriptor>()
        override fun executeAction(descriptor: ElementDescriptor) { executed += descriptor }
    }

    private val screens = object : ScreenFactory {
        override fun create(model: ModelBase, state: ScreenState, context: Context) = throw UnsupportedOperationException()
        override fun shouldReload(screenId: String) = false
    }

    private val koinModule = module { single { ElementRegistry(RuntimeEnvironment.getApplication(), screens) } }
        .also { loadKoinModules(it) }

    @After
    fun unload() = unloadKoinModules(koinModule)

    private fun show(screen: Screen): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Bound before the transaction, so the root is in place when the fragment is created and
        // its first refresh runs.
        screen.bindRootElement(Root("amount"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun theStartupActionAndAQueuedActionRunOnceAndElementsAreFoundByName() {
        val screen = Screen()
        val queued = Action()
        // Queued under "pay", the same id as the Screen's Model.
        ScreenFactory.pendingActions()["pay"] = queued
        val host = show(screen)
        assertEquals(listOf(screen.startup), host.executed)

        screen.onScreenShown()
        // The second call adds nothing, so the queued action is taken once.
        screen.onScreenShown()
        assertEquals(listOf(screen.startup, queued), host.executed)

        val root = screen.rootElement as Root
        assertSame(root, screen.findElement("amount"))
        assertNull(screen.findElement("iban"))
        // the first refresh ran on create, with no keys
        screen.refreshElements(arrayOf("amount"))
        // Worked trace: the create-time refresh logged null, this call logged ["amount"], giving
        // [null, ["amount"]].
        assertEquals(listOf(null, listOf("amount")), root.refreshed)
    }

    @Test
    fun aRecreatedScreenDoesNotRunItsStartupActionAgain() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        // No root is bound here; the one executed entry is the startup action.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, Screen()).commitNow()
        assertEquals(1, controller.get().executed.size)

        // The recreated activity is a new Host whose executed list starts empty, while the
        // fragment manager restores the Screen itself.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val restored = controller.get().supportFragmentManager.findFragmentById(android.R.id.content)
        assertEquals(Screen::class.java, restored!!.javaClass)
        // Empty after the restore proves the startup action did not run a second time.
        assertEquals(emptyList<ElementDescriptor>(), controller.get().executed)
    }
}
