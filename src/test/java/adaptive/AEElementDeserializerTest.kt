package adaptive

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.AEScreenBase
import com.fasterxml.jackson.databind.DeserializationFeature
import common.AEComponents
import common.AEContext
import common.ElementAeProductPagerBinding
import common.PickerRootBinding
import common.ProductPickerModel
import common.SimplePickerModel
import common.TabFactory
import hr.telleza.android.muci.R
import hr.telleza.android.muci.ui.adaptive.elements.AEProductPickerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AESimplePickerPresenter
import o.ApiClient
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
class AEElementDeserializerTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context)
    }

    /** The screen's factory: an item's template or a product's content becomes a separator presenter. */
    private val factories = module {
        single<TabFactory> {
            object : TabFactory {
                override fun createTabView(context: AEContext, item: common.AECell, parent: ViewGroup?) =
                    AESeparatorPresenter(context, item, parent!!)
            }
        }
    }

    @Before
    fun provideFactory() = loadKoinModules(factories)

    @After
    fun removeFactory() = unloadKoinModules(factories)

    /** The first element of a screen read as the screen service reads one. */
    private fun element(json: String): Any = ApiClient.mapper.reader()
        .without(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        .forType(AEScreenBase::class.java).readValue<AEScreenBase>("""{"screenTag":"s","elements":[$json]}""")
        .items!!.single()

    private fun host(): Pair<FragmentActivity, Host> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host, "host").commitNow()
        return activity to host
    }

    @Test
    fun aSimplePickerIsReadIntoItsModelAndShowsItsItems() {
        val model = element("""{"data#type":"AESimplePicker","aid":"cur","name":"currency","items":[
            {"id":"EUR","label":"EUR","template":{"data#type":"AESeparator","aid":"a"}},
            {"id":"USD","label":"USD","template":{"data#type":"AESeparator","aid":"b"}}]}""") as SimplePickerModel
        val (activity, host) = host()
        val presenter = AESimplePickerPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        activity.setContentView(presenter.binding.root)
        shadowOf(Looper.getMainLooper()).idle()

        val list: RecyclerView = (presenter.binding as PickerRootBinding).recyclerView
        assertEquals(2, list.childCount)
        assertEquals(1, list.getChildAt(1).findViewById<ViewGroup>(R.id.container)!!.childCount)
        assertEquals("EUR", model.selectedKey)
    }

    @Test
    fun aProductPickerIsReadIntoItsModelAndPagesItsProducts() {
        val model = element("""{"data#type":"AEProductPicker","aid":"prod","name":"product","items":[
            {"id":"p1","content":{"aid":"g1","elements":[{"data#type":"AESeparator","aid":"a"}]}},
            {"id":"p2","content":{"aid":"g2","elements":[]}}]}""") as ProductPickerModel
        val (activity, host) = host()
        val presenter = AEProductPickerPresenter(host, model, FrameLayout(activity))
        presenter.bind()
        (host.view as ViewGroup).addView(presenter.binding.root)
        shadowOf(Looper.getMainLooper()).idle()

        val pager = (presenter.binding as ElementAeProductPagerBinding).pager
        assertEquals(2, pager.adapter!!.count)
        assertEquals("p1", model.selectedKey)
        assertEquals(1, pager.findViewWithTag<View>("p1").findViewById<ViewGroup>(R.id.container)!!.childCount)
    }
}
