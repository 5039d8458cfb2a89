/*
 * Checks that a server-served adaptive screen gives each element type its presenter or view. Three
 * screens, form, login and terms, sit on a local back end. Each test builds an intent carrying the
 * public screen manager for one tag, starts the navigation host and idles the main looper. It then
 * reads the root vertical group's calendars list and the child views, bindings and models behind
 * them. The Koin module and back end are built as the test object is created and torn down in
 * stop.
 */
package adaptive

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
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
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import hr.telleza.android.muci.ui.adaptive.elementsvm.AEAnimationView
import hr.telleza.android.muci.ui.adaptive.elementsvm.AELabelView
import hr.telleza.android.muci.ui.adaptive.elements.list.AERadioListPresenter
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
import shared.LabelElementBinding
import ui.ElementDescriptor
import ui.ElementListener
import ui.ElementRegistry
import ui.ModelBase
import ui.ScreenFactory
import ui.ScreenState

@RunWith(RobolectricTestRunner::class)
class AdaptivePresenterFactoryTest {

    /**
     * A concrete type for the generic adaptive fragment, so each test can cast topListener to it.
     */
    class Screen : AdaptiveScreenFragment<AEScreenBase, AEScreenData<AEScreenBase>>()

    class Host : NavigationActivity(), ElementListener {
        override fun executeAction(descriptor: ElementDescriptor) = Unit
        override fun openExternally(context: Context, screen: ScreenManager, cause: ActionNavigate?) = Unit
    }

    /**
     * create throws, so any path that reaches it fails the test; fragments are built only through
     * createFragment.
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

    // Only the screen's services: the presenters come from the app's adaptive screen module.
    private val koinModule = module {
        single<ScreenServices> { services }
        single { ElementRegistry(RuntimeEnvironment.getApplication(), services) }
    }.also { loadKoinModules(it) }

    /**
     * form holds a separator, a radio list with bounds of one and an item template, and a donut
     * chart. login holds a label, a text input, an animation naming an asset the app lacks, and a
     * promo card. terms holds one checkbox set to true.
     */
    private val backend = BackendServer.start(0, null).apply {
        screen("form", ObjectMapper().readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"form","elements":[
            {"data#type":"AEGroupVertical","aid":"main","name":"main","elements":[
                {"data#type":"AESeparator","aid":"top"},
                {"data#type":"AERadioList","aid":"accounts","name":"accounts","valuesKey":"accounts","minCount":1,"maxCount":1,
                 "itemTemplate":{"data#type":"AESeparator","aid":"row"}},
                {"data#type":"AEChartDonut","aid":"chart"}]}]}]}"""))
        screen("login", ObjectMapper().readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"login","elements":[
            {"data#type":"AEGroupVertical","aid":"main","name":"main","elements":[
                {"data#type":"AELabel","aid":"title","content":{"text":"Sign in"}},
                {"data#type":"AEInputText","aid":"user","name":"user","hint":"User name","maxLength":20},
                {"data#type":"AEAnimation","aid":"spinner","animation":"no_such_animation.json","loop":true},
                {"data#type":"AEPromoCard","aid":"travel","title":"Travel insurance","subtitle":"Cover for your next trip",
                 "label":{"text":"Get a quote","color":"#00AA00"}}]}]}]}"""))
        screen("terms", ObjectMapper().readTree("""{"screens":[{"data#type":"AEScreenBase","screenTag":"terms","elements":[
            {"data#type":"AEGroupVertical","aid":"main","name":"main","elements":[
                {"data#type":"AEInputCheckbox","aid":"accept","name":"accept","value":"true"}]}]}]}"""))
    }

    /**
     * Built after backend, whose port it reads.
     */
    private val api = ApiClient("http://127.0.0.1:${backend.port()}/api").endpoint(ApiService::class, "getScreenManager")

    @After
    fun stop() {
        backend.stop()
        unloadKoinModules(koinModule)
    }

    @Test
    fun aServerScreenShowsEachElementThroughThePresenterOfItsType() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
            .putExtra("screenManager", api.screenManagerPublic("form", null))
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        // A single idle runs the posted setup work before presenters are read.
        shadowOf(Looper.getMainLooper()).idle()

        val group = (host.topListener as Screen).rootPresenter as AEGroupVerticalPresenter<*>
        // The donut chart is shown through AEUnknownPresenter yet still takes a place, so the
        // group has three children, not two.
        assertEquals(listOf(AESeparatorPresenter::class.java, AERadioListPresenter::class.java, AEUnknownPresenter::class.java),
            group.calendars.map { it.javaClass })
        assertEquals(3, group.groupView.childCount)
        // The radio list came from the JSON as its own model, with its field name and bounds.
        val radios = (group.calendars[1] as AERadioListPresenter).elementContext as o.RadioList
        // fieldName comes from the JSON name. adapterValue and adapterSecondValue are both 1 here,
        // as minCount and maxCount both are in the JSON.
        assertEquals(listOf("accounts", 1, 1), listOf(radios.fieldName, radios.adapterValue, radios.adapterSecondValue))
    }

    @Test
    fun labelsInputsAnimationsAndPromoCardsComeFromTheJsonAsTheirModelsAndShowThroughTheirPresenters() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
            .putExtra("screenManager", api.screenManagerPublic("login", null))
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val group = (host.topListener as Screen).rootPresenter as AEGroupVerticalPresenter<*>
        // The label and the animation are view classes, not presenter classes, yet they sit in the
        // same calendars list in JSON order.
        assertEquals(listOf(AELabelView::class.java, AEInputTextPresenter::class.java, AEAnimationView::class.java, AEPromoCardPresenter::class.java),
            group.calendars.map { it.javaClass })
        assertEquals(4, group.groupView.childCount)
        val label = group.calendars[0] as AELabelView
        // The binding is cast to LabelElementBinding to reach its label TextView, which holds
        // content.text.
        assertEquals("Sign in", (label.binding as LabelElementBinding).label.text.toString())
        assertTrue(label.isReady())
        val input = group.calendars[1] as AEInputTextPresenter
        // The JSON hint is checked on the input layout.
        assertEquals("User name", input.binding.inputLayout.hint)
        // The model keeps the JSON name.
        assertEquals("user", (input.model as model.InputText).name)
        // The animation names no asset of the app: it loads nothing, yet its view stands in the group.
        val animation = group.calendars[2] as AEAnimationView
        assertTrue(animation.isReady())
        // Child index 2 matches the animation's place in the JSON, so views are added in element
        // order.
        assertEquals(animation.getView(), group.groupView.getChildAt(2))
        val card = group.calendars[3] as AEPromoCardPresenter
        card.getViewBinding().executePendingBindings()
        // The path runs from the card root to its first child, then to that child's second child,
        // a column. The column's first TextView holds the title and its fourth holds the label
        // text. A change to the card layout shifts these indexes.
        val column = ((card.getViewBinding().root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        assertEquals("Travel insurance", (column.getChildAt(0) as TextView).text.toString())
        assertEquals("Get a quote", (column.getChildAt(3) as TextView).text.toString())
    }

    @Test
    fun aCheckboxComesFromTheJsonAsItsModelShowsItsValueAndATapChangesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
            .putExtra("screenManager", api.screenManagerPublic("terms", null))
        val host = Robolectric.buildActivity(Host::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val group = (host.topListener as Screen).rootPresenter as AEGroupVerticalPresenter<*>
        val checkbox = group.calendars.single() as AEInputCheckboxPresenter
        val model = checkbox.model as o.returnCodeWithoutPrefixNativeSet
        assertEquals("accept", model.name)
        // The JSON value "true" shows as a checked box.
        assertTrue(checkbox.binding.checkBox.isChecked)
        // One click unchecks it: hasValue turns false and the model's value becomes the string
        // "false".
        checkbox.binding.checkBox.performClick()
        assertFalse(checkbox.hasValue())
        assertEquals("false", model.value)
    }
}
