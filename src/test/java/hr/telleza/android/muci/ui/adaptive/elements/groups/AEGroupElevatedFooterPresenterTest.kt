/*
 * Checks, under Robolectric, that an elevated-footer group lays out its child cells and a footer
 * view that it gets through Koin. The footer comes from a TabViewFactory in a Koin module that the
 * test loads and the After step unloads. The children come from the host's TabFactory, which turns
 * every cell into a separator presenter. The host is committed as a fragment before the presenter
 * is built. The group's root is added to a parent and the main looper is idled before any values
 * that depend on layout are read.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AECalendar
import common.AECell
import common.AEComponents
import common.AEContext
import common.AELayoutStyle
import common.ElementGroupModel
import common.TabFactory
import common.TabView
import common.TabViewFactory
import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEGroupElevatedFooterPresenterTest {

    /**
     * Minimal cell that reports the separator type; its aid only tells the cells apart.
     */
    private class Cell(override val aid: String) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AESeparator"
    }

    /**
     * Group model with two children and a footer cell; every optional styling field is null, so
     * only the footer behaviour is exercised.
     */
    private class Group(override var calendars: List<AECell>, override val footerCalendar: AECell?) : ElementGroupModel {
        override val name = "transfer"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val backgroundColorARGB: String? = null
        override val layoutStyle: AELayoutStyle? = null
        override val height: Int? = null
        override val minHeight: Int? = null
        override val minNumberOfReadyChild = 0
    }

    class Host : AEContext() {
        override fun getComponents() = AEComponents(object : TabFactory {
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): AECalendar =
                AESeparatorPresenter(context, item, parent!!)
        })
    }

    /**
     * Kept so tearDown unloads exactly the module this test loaded; it stays null if the test
     * fails before loading it, and then nothing is unloaded.
     */
    private var footers: Module? = null

    @After
    fun tearDown() {
        footers?.let { unloadKoinModules(it) }
    }

    @Test
    fun theFooterSitsBelowTheChildrenAndTheirPaddingMakesRoomForIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A fixed height of 120 px gives the padding assertion a known number to match.
        val footer = View(activity).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120) }
        footers = module {
            // Whatever cell the presenter asks for, this factory returns the same prebuilt footer
            // view, so assertSame can find that view in the holder.
            single<TabViewFactory> {
                object : TabViewFactory {
                    override fun createTabView(context: AEContext, cell: AECell, parent: ViewGroup) = object : TabView {
                        override val view = footer
                        override fun setupViews() = Unit
                    }
                }
            }
        }.also { loadKoinModules(it) }
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val group = AEGroupElevatedFooterPresenter(host, Group(listOf(Cell("a"), Cell("b")), Cell("calendar")), parent)
        group.initView()
        parent.addView(group.binding.root)
        // Runs the work posted to the main thread before the asserts read the layout.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, group.groupView.childCount)
        assertSame(footer, group.binding.calendarHolder.getChildAt(0))
        // A bottom padding equal to the footer's 120 px height leaves room below the children for
        // the footer.
        assertEquals(120, group.binding.container.paddingBottom)
    }
}
