/*
 * Checks the simple picker from its first rows to the events it sends. It lists each item in a
 * RecyclerView row whose container holds the element the item's template makes, and it selects the
 * first item. A value set over the SET channel under the picker's name becomes its value and is
 * republished on MAIN. onValuesChanged publishes the selected item's event definitions on MAIN. A
 * Koin module supplies the tab factory that turns templates into separator presenters, and a
 * strongly held subscriber records what reaches MAIN.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import common.AEComponents
import common.AEContext
import common.EventDefinition
import common.EventSubscriber
import common.PickerRootBinding
import common.SimplePickerItem
import common.SimplePickerModel
import common.SingleItemTemplate
import common.TabFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AESimplePickerPresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * A template of type "AESeparator" with aid "line"; the Koin factory builds a separator
     * presenter from it without checking either value.
     */
    private class Separator : SingleItemTemplate {
        override val aid = "line"
        override fun getType() = "AESeparator"
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /**
     * selectedKey and value are var because the presenter writes them. The name "currency" is the
     * key used on both the SET and MAIN channels.
     */
    private class Currencies(override val items: List<SimplePickerItem>) : SimplePickerModel {
        override val title: String? = null
        override val compact = false
        override var selectedKey: String? = null
        override var value: String? = null
        override val channelName = ""
        override val name = "currency"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /** What the picker publishes on MAIN; held here, as the event bus holds its subscribers weakly. */
    private val published = mutableListOf<String>()
    private val listener = object : EventSubscriber {
        // Records "key=data" in arrival order, so the test can check both content and order.
        override fun onEvent(channel: String, key: String, data: String?) { published += "$key=$data" }
    }

    /** The screen's factory: each item's template becomes a separator presenter. */
    private val factories = module {
        // single gives one factory for the Koin context, and parent!! throws when no parent is
        // given.
        single<TabFactory> {
            object : TabFactory {
                override fun createTabView(context: AEContext, item: common.AECell, parent: ViewGroup?) =
                    AESeparatorPresenter(context, item, parent!!)
            }
        }
    }

    /**
     * The module is loaded Before and unloaded After, so the global Koin context keeps no factory
     * between tests.
     */
    @Before
    fun provideFactory() = loadKoinModules(factories)

    @After
    fun removeFactory() = unloadKoinModules(factories)

    @Test
    fun itemsAreShownWithTheirTemplatesAndPickingOneMakesItTheValueAndSendsItsEvents() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // The subscription is made before bind, so anything published during bind would be
        // recorded. The later check that only "currency=USD" arrived shows that selecting the
        // first item at bind publishes nothing.
        host.eventBus().channel("MAIN").subscribe(listener, "currency", "rates")

        val model = Currencies(listOf(
            SimplePickerItem("EUR", "EUR", Separator()),
            SimplePickerItem("USD", "USD", Separator(), actions = listOf(EventDefinition("rates", "USD")))
        ))
        val presenter = AESimplePickerPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        // Setting the content view and idling lets the RecyclerView lay out, so childCount counts
        // real rows.
        activity.setContentView(presenter.binding.root)
        shadowOf(Looper.getMainLooper()).idle()

        // both items are shown, each with the element its template makes; the first is the selection
        val list: RecyclerView = (presenter.binding as PickerRootBinding).recyclerView
        assertEquals(2, list.childCount)
        assertEquals(1, list.getChildAt(0).findViewById<ViewGroup>(hr.telleza.android.muci.R.id.container)!!.childCount)
        assertEquals("EUR", model.selectedKey)

        // the screen sets the picker to USD: it becomes the value and is published
        host.eventBus().channel("SET").publish("currency", "USD", null)
        assertEquals("USD", model.value)
        assertEquals(listOf("currency=USD"), published)

        // when the screen's values change, the selected item's events go out
        presenter.onValuesChanged(false, null)
        // Only the selected item's events go out: USD's EventDefinition("rates", "USD") arrives as
        // "rates=USD" after the earlier entry.
        assertEquals(listOf("currency=USD", "rates=USD"), published)
    }
}
