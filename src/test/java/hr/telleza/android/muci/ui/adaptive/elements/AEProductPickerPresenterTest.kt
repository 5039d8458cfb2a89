/*
 * Checks, under Robolectric, how the product picker behaves from its first bind through a swipe.
 * It pages one view per product and labels each with its summary. The first product starts as the
 * selection. Swiping to another product records it as the value, moves the selected state and
 * paints the host view with that product's style colour. A Koin module supplies the tab factory
 * that turns each product's content into a separator presenter; it is loaded before each test and
 * unloaded after.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.BindableText
import common.AEComponents
import common.AEContext
import common.ElementAeProductPagerBinding
import common.ProductModel
import common.ProductPickerModel
import common.TabFactory
import model.AEGroupVertical
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class AEProductPickerPresenterTest {

    /**
     * getComponents throws, so the test passes only if the presenter never asks for group
     * components. onCreateView returns a plain FrameLayout, so host.view exists to hold the pager
     * and take the style background.
     */
    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context)
    }

    /**
     * selectedKey and value are var because the presenter writes them and the test reads them
     * back. selectedKey holds the first choice, and value holds the product chosen by a swipe.
     */
    private class Products(override val products: List<ProductModel>) : ProductPickerModel {
        override val title: String? = null
        override val selectable = true
        override var selectedKey: String? = null
        override var value: String? = null
        override val channelName = ""
        override val name = "product"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /** The screen's factory: a product's content becomes a separator presenter. */
    private val factories = module {
        // single gives one factory instance for the Koin context. The factory ignores the item's
        // kind, and parent!! makes it throw when no parent is given.
        single<TabFactory> {
            object : TabFactory {
                override fun createTabView(context: AEContext, item: common.AECell, parent: ViewGroup?) =
                    AESeparatorPresenter(context, item, parent!!)
            }
        }
    }

    /**
     * loadKoinModules adds to the global Koin context, so the After hook has to unload the module
     * or the factory would stay for later tests.
     */
    @Before
    fun provideFactory() = loadKoinModules(factories)

    @After
    fun removeFactory() = unloadKoinModules(factories)

    /**
     * The summary is wrapped in a BindableText lambda, the content is an empty vertical group, and
     * style is the colour string the host background is expected to take.
     */
    private fun product(id: String, summary: String, style: String) =
        ProductModel(id, BindableText { summary }, AEGroupVertical(), style)

    @Test
    fun productsArePagedWithTheirSummariesAndSwipingToOneSelectsItAndAppliesItsStyle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow attaches the fragment synchronously, so host.view exists before the presenter
        // binds and its root is added.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host, "host").commitNow()

        val model = Products(listOf(product("p1", "Current account", "#102030"), product("p2", "Savings", "#405060")))
        val presenter = AEProductPickerPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        (host.view as ViewGroup).addView(presenter.binding.root)
        // Idling the main looper runs work the pager posted, such as creating its pages, before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        val pager = (presenter.binding as ElementAeProductPagerBinding).pager
        assertEquals(2, pager.adapter!!.count)
        assertEquals("p1", model.selectedKey)
        // Pages are looked up by a tag equal to their product id.
        val first = pager.findViewWithTag<View>("p1")
        val second = pager.findViewWithTag<View>("p2")
        assertEquals("Current account", first.findViewById<TextView>(hr.telleza.android.muci.R.id.label)!!.text.toString())
        assertTrue(first.isSelected)

        // The assertions follow without idling, so the presenter's reaction to the page change has
        // to happen synchronously inside the currentItem setter.
        pager.currentItem = 1
        assertEquals("p2", model.value)
        assertTrue(second.isSelected)
        assertFalse(first.isSelected)
        // The style "#405060" has no alpha part and is expected to come out opaque, as 0xFF405060.
        assertEquals(0xFF405060.toInt(), (host.view!!.background as ColorDrawable).color)
        // the shown product's content is made, and so is its neighbour's
        assertEquals(1, second.findViewById<ViewGroup>(hr.telleza.android.muci.R.id.container)!!.childCount)
        assertEquals(1, first.findViewById<ViewGroup>(hr.telleza.android.muci.R.id.container)!!.childCount)
    }
}
