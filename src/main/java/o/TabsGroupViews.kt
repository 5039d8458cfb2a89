package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import common.AEElement
import common.AEGroup
import common.Presenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The presenter of a tab's page (what the presenter factory builds for the tab's element). */
typealias AEGroupView = Presenter

/** The factory that builds the presenters of the tabs' pages. */
typealias TabsFactory = common.TabFactory

/** The pager of a tabs group. */
typealias TabsPager = PagerView

/** The binding of the primary and of the secondary tabs layout (common.TabsBinding binds both). */
typealias ElementTabsBinding = common.AbstractTabsBinding
typealias ElementTabsBindingSecondary = common.AbstractTabsBinding

/** A page presenter with a header of its own, shown above its content, that hears its page being shown. */
interface TabsElementView {
    fun getHeaderView(parent: ViewGroup?): View?
    fun onActivated()
}

/** A presenter that may scroll its content itself: isSupported tells whether it does. */
interface SupportedContent {
    fun isSupported(): Boolean
}

/** An element that hosts primary content (its group then scrolls it itself). */
interface PrimaryHostElement

/** An element that hosts secondary content (its group then scrolls it itself). */
interface SecondaryHostElement

/** The scrolling group a tab's page is wrapped in when its content does not scroll itself. */
class ElementGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {
    init {
        isFillViewport = true
    }
}

/** The label a tab shows in place of its plain text (layout view_adaptive_group_tabs_label). */
class TabsLabelBinding(val root: View) {
    val label: TextView = root.findViewById(R.id.label)!!

    companion object {
        fun inflate(inflater: LayoutInflater): TabsLabelBinding =
            TabsLabelBinding(inflater.inflate(R.layout.view_adaptive_group_tabs_label, null, false))
    }
}

/** The first presenter of the type, depth first from this one (a group's children, a decorator's delegate), that matches. */
fun <T> Presenter.findMatching(type: Class<T>, predicate: (T) -> Boolean): T? {
    if (type.isInstance(this) && predicate(type.cast(this)!!)) return type.cast(this)
    val children: List<Presenter> = when (this) {
        is AEGroupAbstractPresenter<*> -> calendars
        is AEDecoratorPresenter<*> -> listOf(delegate)
        else -> emptyList()
    }
    for (child in children) {
        child.findMatching(type, predicate)?.let { return it }
    }
    return null
}

/** The first element of the type, depth first from this one through groups' children and tabs' pages. */
fun <T> AEElement.findOfType(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    val children: List<AEElement> = when (this) {
        is TabsGroupElement -> tabs.mapNotNull { it.data }
        is AEGroup -> calendars
        else -> emptyList()
    }
    for (child in children) {
        child.findOfType(type)?.let { return it }
    }
    return null
}

/** Whether the value lies between min and max, each bound included when its flag says so. */
fun Int.isBetween(min: Int, max: Int, includeMin: Boolean, includeMax: Boolean): Boolean =
    (if (includeMin) this >= min else this > min) && (if (includeMax) this <= max else this < max)
