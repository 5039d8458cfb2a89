/*
 * Drives AdaptiveScreenFragment end to end. A local BackendServer serves screen JSON by tag, an
 * ApiClient endpoint turns a tag into a screen manager, and the Host activity opens that manager
 * from an intent extra. A Koin module, loaded when the test instance is built, supplies the
 * services that create the Screen fragment, an element registry, and the factory that maps element
 * types to presenters. One test checks the presenter tree, the window settings, the start action,
 * the tracker and back handling. The other sends a parcelled list action and compares the calls a
 * RecordingList recorded.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.AEScreenBase
import app.ActionLEOperation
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
import common.PresenterModel
import common.UnknownPresenterBinding
import androidx.databinding.DataBindingUtil
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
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

    /**
     * A concrete subclass of the generic fragment, so the services can create it and the tests can
     * cast the host's top listener to it.
     */
    class Screen : AdaptiveScreenFragment<AEScreenBase, AEScreenData<AEScreenBase>>()

    /**
     * Host activity that records every descriptor passed to executeAction, so a test can tell
     * which actions went up to the host rather than staying in the screen; opening externally does
     * nothing.
     */
    class Host : NavigationActivity(), ElementListener {
        val executed = mutableListOf<ElementDescriptor>()
        override fun executeAction(descriptor: ElementDescriptor) { executed += descriptor }
        override fun openExternally(context: Context, screen: ScreenManager, cause: ActionNavigate?) = Unit
    }

    /**
     * One object serves as the screen services, the fragment factory and the screen factory.
     * createFragment builds a Screen holding the model and screen data made from it; create from a
     * model is unsupported, and shouldReload is false for every screen id.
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

    /** A list element that records the list operations it is given. */
    class RecordingList(host: AEContext, model: PresenterModel, parent: ViewGroup) :
        AEAbstractPresenter<PresenterModel>(host, model, parent), ListLoader {
        /**
         * Inflates a layout given by raw resource id and uses it as this presenter's view.
         */
        override val binding: UnknownPresenterBinding =
            DataBindingUtil.inflate(LayoutInflater.from(host.context), 2131558780, parent, false)
        /**
         * Each list operation is appended as one readable string, such as "insert after x [after
         * x]", so a test can compare the whole order in one assertion.
         */
        val calls = mutableListOf<String>()
        // The borrowed layout's binding takes only the unknown element's presenter.
        override fun bindVariable() = Unit
        private fun names(list: List<ListElement>) = list.map { it.description }
        override fun addItems(list: List<ListElement>) { calls += "replace ${names(list)}" }
        override fun load(str: String, list: List<ListElement>, z: Boolean) { calls += "insert ${if (z) "after" else "before"} $str ${names(list)}" }
        override fun setItems(list: List<ListElement>, z: Boolean) { calls += "insert ${if (z) "at end" else "at start"} ${names(list)}" }
        override fun setItems(list: List<String>) { calls += "delete $list" }
    }

    /** Groups, separators and lists by the element's type; any other type is unknown. */
    private val presenters = object : TabFactory {
        // Every branch needs a non-null parent view to attach the chosen presenter's view to.
        override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar = when (item.getType()) {
            "AEList" -> RecordingList(context, item, parent!!)
            "AEGroupVertical" -> AEGroupVerticalPresenter(context, item as AEGroupVertical, parent!!)
            "AESeparator" -> AESeparatorPresenter(context, item, parent!!)
            else -> AEUnknownPresenter(context, item, parent!!)
        }
    }

    /**
     * Loaded when the test instance is constructed, so the definitions exist before show starts an
     * activity; stop unloads the module so the next test instance can load its own.
     */
    private val koinModule = module {
        single<ScreenServices> { services }
        single { ElementRegistry(RuntimeEnvironment.getApplication(), services) }
        single { AEComponents(presenters) }
    }.also { loadKoinModules(it) }

    /**
     * The port the server actually uses is read back through port() for the client URL. Three
     * screens are registered: accounts with window settings, media types and a back action, lists
     * with one AEList inside the group, and plain with no elements and no back action.
     */
    private val backend = BackendServer.start(0, null).apply {
        val json = ObjectMapper()
        // The group holds a separator and an AEChartDonut; the presenter factory has no case for
        // the chart type, so the chart gets an unknown presenter.
        screen("accounts", json.readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"accounts",
            "softInputType":2,"initialMediaTypes":["image/png"],"backAction":{"data#type":"ActionBack"},
            "elements":[{"data#type":"AEGroupVertical","aid":"main","name":"main","elements":[
                {"data#type":"AESeparator","aid":"top"},{"data#type":"AEChartDonut","aid":"chart"}]}]}]}"""))
        screen("lists", json.readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"lists","elements":[
            {"data#type":"AEGroupVertical","aid":"main","name":"main","elements":[{"data#type":"AEList","aid":"offers"}]}]}]}"""))
        screen("plain", json.readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"plain","elements":[]}]}"""))
    }

    /**
     * The URL carries the port the server reports; the getScreenManager endpoint is what show
     * calls to get a screen manager for a tag.
     */
    private val api = ApiClient("http://127.0.0.1:${backend.port()}/api").endpoint(ApiService::class, "getScreenManager")

    @After
    fun stop() {
        backend.stop()
        unloadKoinModules(koinModule)
    }

    /**
     * Opens Host with the screen manager for the tag as an intent extra, then idles the main
     * looper so work posted during setup has run before the caller inspects the screen.
     */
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
        // The group keeps its child presenters in calendars in element order: the separator first,
        // then the unknown presenter for the chart.
        assertEquals(listOf(AESeparatorPresenter::class.java, AEUnknownPresenter::class.java), group.calendars.map { it.javaClass })
        assertEquals(2, group.groupView.childCount)
        // The fragment's root view is a ScreenContainerLayout whose first child is the group's
        // view.
        assertTrue(screen.requireView() is ScreenContainerLayout)
        assertEquals(group.view(), (screen.requireView() as ViewGroup).getChildAt(0))
        // findPresenter looks from the group for a presenter of the given class that passes the
        // predicate; a predicate that accepts every presenter finds the separator.
        assertEquals(group.calendars[0], screen.findPresenter(group, AESeparatorPresenter::class.java) { true })

        // The screen's settings reach the window, its start action the host, and the tracker its id.
        val window = host.window
        // Only the adjust bits of the window's soft input mode are compared, since the mode also
        // holds state bits.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
        // No color appears in the screen JSON, so this expected status bar color does not come
        // from the server.
        assertEquals(0xFF1F4E79.toInt(), window.statusBarColor)
        // At this point the start action is the only descriptor the host has executed; it carries
        // initialMediaTypes from the JSON.
        assertEquals(listOf("image/png"), (host.executed.single() as MediaTypesAction).mediaTypes)
        assertEquals("accounts", AnalyticsTracker.pageName())
        assertTrue("accounts" in ScreenRegistry.shownScreenIds())

        // Back runs the screen's back action; a screen without one leaves back to the host.
        assertTrue(screen.handleBackPressed())
        assertTrue(host.executed[1] is app.ActionBack)
        // The plain screen has no backAction, so back returns false and is left to the host.
        assertFalse((show("plain").topListener as Screen).handleBackPressed())
    }

    private fun element(name: String) = ListElement().apply { description = name }

    /**
     * The position codes follow the expected calls below: 0 inserts at the start and 1 at the end,
     * both without a key; 2 inserts before the key and 3 after it.
     */
    private fun insert(key: String?, position: Int, vararg names: String) = ListOperationInsert().apply {
        label = key
        mode = position
        listElements = names.map { element(it) }
    }

    /** The action as it comes between screens: written to a parcel and read back. */
    private fun parcelled(action: ActionLEOperation): ActionLEOperation {
        val parcel = Parcel.obtain()
        try {
            // The action is written with flags 0; the data position then has to go back to the
            // start, or reading would begin at the end of what was written.
            parcel.writeParcelable(action, 0)
            parcel.setDataPosition(0)
            // The class-loader overload of readParcelable is deprecated on newer API levels, which
            // the suppression covers.
            @Suppress("DEPRECATION")
            return parcel.readParcelable(ActionLEOperation::class.java.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aListActionRunsItsOperationsInOrderOnTheListItsKeyNames() {
        val host = show("lists")
        val screen = host.topListener as Screen
        // The lists screen holds one group with a single AEList, so the group's only child
        // presenter is the RecordingList.
        val list = (screen.rootPresenter as AEGroupVerticalPresenter<*>).calendars.single() as RecordingList

        // Ten operations go in: a delete, four inserts that fit their keys, three that do not, a
        // replace and a bare ListOperation; six calls are expected, so the misfit inserts and the
        // bare operation record nothing.
        screen.handleAction(parcelled(ActionLEOperation().apply {
            key = "offers"
            operations = listOf(
                ListOperationDelete().apply { elementIdList = mutableListOf("a", "b") },
                insert(null, 0, "first"),
                insert(null, 1, "last"),
                insert("x", 2, "before x"),
                insert("x", 3, "after x"),
                // A position that does not fit the key (2, 3 need one; 0, 1 take none) or none at all is skipped.
                insert(null, 2, "skipped"),
                insert("x", 1, "skipped"),
                insert(null, 7, "skipped"),
                ListOperationReplace().apply { listElements = listOf(element("all")) },
                ListOperation(),
            )
        }))
        // Idled so any work the action posted has run before the recorded calls are compared.
        shadowOf(Looper.getMainLooper()).idle()

        // The calls come in the same order as the operations, so the operations are applied one
        // after another.
        assertEquals(listOf("delete [a, b]", "insert at start [first]", "insert at end [last]",
            "insert before x [before x]", "insert after x [after x]", "replace [all]"), list.calls)
        // The screen ran it: it did not go up to the host.
        assertFalse(host.executed.any { it is ActionLEOperation })

        // A key that names no list on the screen applies nothing.
        screen.handleAction(ActionLEOperation().apply { key = "nothing"; operations = listOf(insert(null, 0, "lost")) })
        // Idled so any posted work for the unknown key would have run before the count is checked;
        // it stays at the six calls recorded earlier.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, list.calls.size)
    }
}
