/*
 * Presents a tabbed group element as a tab strip kept in step with a pager, with one tab and one
 * pager page for each tab item. setupViews builds everything in one pass: it creates each tab,
 * builds a page from a factory-made view, records that view by position, and then subscribes to
 * the "SET" channel and selects the initial tab. Selecting a tab calls onTabSelected, which moves
 * the pager, applies the tab's icon and activates that page's view through the shared views map.
 * onEvent either selects a tab whose id equals the event value or retitles the tab whose id
 * matches the event id.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import o.AEGroupView
import org.koin.mp.KoinPlatformTools as ContainerPlatform
import o.DependencyComponent
import org.koin.core.Koin as DependencyContainer
import common.AEContext
import o.ElementGroupView
import o.ElementTabsBinding
import o.ElementTabsBindingSecondary
import o.PrimaryHostElement
import org.koin.core.component.KoinScopeComponent as ScopedComponent
import o.SecondaryHostElement
import o.SupportedContent
import o.TabItem
import o.TabLayoutWrapper
import o.ViewListPagerAdapter
import common.BindingInflater as TabsBindingInflater
import o.TabsElementView
import o.TabsFactory
import o.TabsGroupElement
import o.TabsLabelBinding
import o.TabsPager
import o.findMatching
import o.findOfType
import o.isBetween
import o.registry
import o.update

class AEGroupTabsPresenter(
    context: AEContext, element: TabsGroupElement, parent: ViewGroup
) : AEGroupAbstractPresenter<TabsGroupElement>(context, element, parent), TabLayoutWrapper.OnTabSelectedListener,
    SupportedContent, DependencyComponent {

    /**
     * Maps tab position to its created view; setupViews fills it, and onTabSelected reads it to
     * activate the page behind a tab.
     */
    private val views = HashMap<Int, AEGroupView>(element.tabs.size)
    /**
     * Resolved on first use from Koin: from this component's own scope if it is a scoped
     * component, otherwise from the root scope of the container that getKoin returns.
     */
    private val factory: TabsFactory by lazy(ContainerPlatform.defaultLazyMode()) {
        val component: DependencyComponent = this
        val scope = if (component is ScopedComponent) component.scope else component.getKoin().registry.rootScope
        scope.get(TabsFactory::class, null, null)
    }

    /**
     * A tabMode of 0 inflates element_tabs and any other value inflates element_tabs_secondary;
     * the pager and tabLayout getters cast based on which binding this produced.
     */
    override val binding: ViewDataBinding = TabsBindingInflater.inflate(
        LayoutInflater.from(context.context),
        if (element.tabMode == 0) R.layout.element_tabs else R.layout.element_tabs_secondary,
        parent,
        false
    )

    override val groupView: ViewGroup
        get() = pager

    /**
     * Tries the primary binding type first and otherwise hard-casts to the secondary one, so
     * another binding type throws ClassCastException.
     */
    private val pager: TabsPager get() = (binding as? ElementTabsBinding)?.pager ?: (binding as ElementTabsBindingSecondary).pager
    private val tabLayout: TabLayoutWrapper get() = (binding as? ElementTabsBinding)?.tabLayout ?: (binding as ElementTabsBindingSecondary).tabLayout

    override fun setupViews() {
        super.setupViews()
        val tabs = element.tabs
        // Is -1 when no tab id equals selectedId.
        val selectedTab = tabs.indexOfFirst { it.id == element.selectedId }
        val pagerAdapter = ViewListPagerAdapter<View>()
        tabs.forEachIndexed { position, tabItem ->
            val tab = addTab(tabItem)
            // Modes 1 and 2 replace the tab view with a label. Mode 1 start-aligns the first label
            // and end-aligns the rest, while mode 2 start-aligns every label; other modes keep the
            // plain text tab.
            when (element.tabMode) {
                1 -> {
                    tab.view = createLabel(tabItem.title, position)
                    tab.label?.update()
                }

                2 -> {
                    tab.view = createLabel(tabItem.title, 0)
                    tab.label?.update()
                }
            }
            // Appends at the end and passes true only for the first tab, because the list is empty
            // only then.
            tabLayout.addTab(tab, tabLayout.tabs.size, tabLayout.tabs.isEmpty())
            if (element.tabs.size == 1) {
                tabLayout.setTabMode(0)
            }
            // Each page is a vertical column that holds an optional header above the content view.
            val linearLayout = LinearLayout(context.context)
            linearLayout.orientation = LinearLayout.VERTICAL
            val sourceView = factory.createTabView(context, tabItem.data, linearLayout)
            calendars.add(sourceView)
            sourceView.initView()
            views[position] = sourceView
            if (sourceView is TabsElementView) {
                val headerView = sourceView.getHeaderView(null)
                if (headerView != null) {
                    linearLayout.addView(headerView)
                    sourceView.onActivated()
                }
            }
            linearLayout.addView(sourceView.getView())
            // Starts as the column and is replaced by a wrapping ElementGroupView when no
            // supported SupportedContent is found.
            var itemView: View = linearLayout
            // content without a supporting child gets wrapped in a group view
            if (sourceView.findMatching(SupportedContent::class.java) { it.isSupported() } == null) {
                itemView = ElementGroupView(context.requireContext()).apply {
                    addView(linearLayout)
                }
            }

            pagerAdapter.views.add(itemView)
            pagerAdapter.notifyDataSetChanged()
        }

        val tabsView: View = tabLayout
        // Tab widths are known only after layout, so the check runs on the first global layout,
        // and the listener removes itself so that it runs once.
        tabsView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                tabsView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout = tabsView as TabLayoutWrapper
                val tabCount = layout.tabs.size
                // For example, a 900 px strip with 3 tabs gives 300 px per tab, and a title
                // measuring 280 px gives a ratio of 0.93, which is above 0.9, so that label gets
                // the end margin.
                val widthPerTab = layout.measuredWidth / tabCount

                for (i in 0 until tabCount) {
                    val tab = layout.getTab(i)
                    tab ?: continue
                    val text = element.tabs[i].title

                    // Falls back to -1 when the tab view is not a TextView; a negative ratio never
                    // passes the 0.9 check.
                    val textWidth = (tab.view as? TextView)?.paint?.measureText(text, 0, text.length) ?: -1f

                    // labels that nearly fill their tab get an end margin
                    if (textWidth / widthPerTab > 0.9) {
                        (tab.label.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                            0, 0, context.requireContext().resources.getDimension(R.dimen.tabs_margin).toInt(), 0
                        )
                        tab.label.requestLayout()
                    }
                }
            }
        })
        pager.setAdapter(pagerAdapter)

        // Listens for the selection key here; addTab also subscribed each tab id, so onEvent
        // receives both kinds of event.
        context.eventBus().channel("SET").subscribe(context, this, element.selectionKey)
        // The guard keeps the listener from being registered twice if setupViews runs again.
        if (!tabLayout.selectedListeners.contains(this)) {
            tabLayout.selectedListeners.add(this)
        }
        // A selectedTab of 0 or -1 takes the else branch, which runs onTabSelected directly on the
        // first tab instead of going through selectTab.
        if (selectedTab > 0) {
            tabLayout.selectTab(tabLayout.getTab(selectedTab), true)
        } else {
            tabLayout.getTab(0)?.let { tabEntry ->
                onTabSelected(tabEntry)
            }
        }
    }

    override fun onTabSelected(tab: TabLayoutWrapper.TabHolder) {
        val index = tab.position
        // Indexes outside 0 to the last tab index are ignored, so element.tabs is never indexed
        // out of range.
        if (index.isBetween(0, element.tabs.size - 1, true, true)) {
            element.tabs[index].icon?.let { icon ->
                context.setIcon(icon)
            }
            // Switches the page without animation.
            pager.setCurrentItem(index, false)
            if (views.containsKey(index)) {
                val groupView = views[index]!!
                if (groupView is TabsElementView) {
                    groupView.onActivated()
                }
            }
            tab.view?.isSelected = true
        }
    }

    override fun onTabUnselected(tab: TabLayoutWrapper.TabHolder) {
        tab.view?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayoutWrapper.TabHolder) {
        // not used
    }

    /**
     * Subscribing with the tab's own id is what lets onEvent retitle this tab later.
     */
    private fun addTab(tabItem: TabItem): TabLayoutWrapper.TabHolder {
        val tab = tabLayout.newTab()
        tab.setText(tabItem.title)
        context.eventBus().channel("SET").subscribe(context, this, tabItem.id)
        return tab
    }

    /**
     * Position 0 gets start gravity and any other position gets end gravity, both vertically
     * centred.
     */
    private fun createLabel(text: String, pos: Int) = TabsLabelBinding.inflate(LayoutInflater.from(context.requireContext())).apply {
        label.text = text
        label.gravity = if (pos == 0) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.END or Gravity.CENTER_VERTICAL
    }.label


    /**
     * Only "SET" events go past the superclass handler. For example, a "SET" event whose id is not
     * the selection key and whose id equals the second tab's id sets that tab's text to the event
     * value. A tab without a parent layout throws IllegalArgumentException.
     */
    override fun onEvent(source: String, id: String, value: String?) {
        super.onEvent(source, id, value)
        if (source != "SET") return
        if (id == element.selectionKey) {
            val tabPosition = element.tabs.indexOfFirst { it.id == value }
            val tab = tabLayout.getTab(tabPosition)
            if (tab != null) {
                val parentLayout = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                parentLayout.selectTab(tab, true)
            }
        } else {
            val tabPosition = element.tabs.indexOfFirst { it.id == id }
            tabLayout.getTab(tabPosition)?.setText(value)
        }
    }

    /**
     * Supported when findOfType locates either a PrimaryHostElement or a SecondaryHostElement for
     * the element.
     */
    override fun isSupported(): Boolean {
        return (element.findOfType(PrimaryHostElement::class.java) ?: element.findOfType(SecondaryHostElement::class.java)) != null
    }

    /**
     * Returns the Koin container from the default context, which factory uses whenever this is not
     * a scoped component.
     */
    override fun getKoin(): DependencyContainer {
        return ContainerPlatform.defaultContext().get()
    }
}
