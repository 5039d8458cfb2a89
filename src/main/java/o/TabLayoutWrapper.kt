package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout

/**
 * The tab strip of a tabs group: a TabsView whose tabs are TabHolders, with its own list of
 * selection listeners that hear the holders (one TabLayout listener passes the events on).
 */
open class TabLayoutWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabsView(context, attrs) {

    /** Hears a tab holder being selected, unselected or selected again. */
    interface OnTabSelectedListener {
        fun onTabSelected(tab: TabHolder)
        fun onTabUnselected(tab: TabHolder)
        fun onTabReselected(tab: TabHolder)
    }

    /**
     * A tab of this strip. Its view is the custom view the tab shows (null: the plain text tab);
     * its label is the tab's view in the strip, which holds the custom view.
     */
    class TabHolder : TabLayout.Tab() {
        var view: View?
            get() = customView
            set(value) {
                setCustomView(value)
            }

        val label: View
            get() = (this as TabLayout.Tab).view
    }

    /** The listeners that hear the holders; each is told once per event, in the order added. */
    val selectedListeners: MutableList<OnTabSelectedListener> = ArrayList()

    /** The holders, in tab order. */
    val tabs: List<TabHolder>
        get() = (0 until tabCount).map { getTabAt(it) as TabHolder }

    init {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                ArrayList(selectedListeners).forEach { it.onTabSelected(tab as TabHolder) }
            }

            override fun onTabUnselected(tab: Tab) {
                ArrayList(selectedListeners).forEach { it.onTabUnselected(tab as TabHolder) }
            }

            override fun onTabReselected(tab: Tab) {
                ArrayList(selectedListeners).forEach { it.onTabReselected(tab as TabHolder) }
            }
        })
    }

    override fun createTabFromPool(): Tab = TabHolder()

    override fun newTab(): TabHolder = super.newTab() as TabHolder

    /** The holder at the position, or null when there is none. */
    fun getTab(position: Int): TabHolder? = getTabAt(position) as TabHolder?
}

/** Lays the tab's strip view out again once its content changed. */
fun View.update() {
    requestLayout()
    invalidate()
}
