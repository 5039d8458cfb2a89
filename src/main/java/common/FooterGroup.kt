package common

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/** The model of a group with a footer child (null: none) below its children. */
interface ElementGroupModel : AEGroup {
    val footerCalendar: AECell?
}

/** A group that says whether it shows a footer. */
interface FooterContract {
    val hasFooter: Boolean
}

/** The DI container (the started Koin application). */
typealias ComponentContainer = Koin

/** The container's scopes as footer groups read them: the root scope. */
class ComponentRegistry(@JvmField val rootScope: Scope)

@OptIn(KoinInternalApi::class)
val ComponentContainer.registry: ComponentRegistry get() = ComponentRegistry(scopeRegistry.rootScope)

/** A component that resolves its dependencies from the container. */
interface ComponentProvider {
    fun getComponents(): ComponentContainer
}

/** A component with a scope of its own. */
interface ScopedComponentProvider : ComponentProvider {
    val scope: Scope
}

/** Where components find the container and how their lazy dependencies synchronise. */
object ComponentDefaults {
    @JvmStatic
    fun lazyMode(): LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED

    @JvmStatic
    fun defaultContext(): GlobalContext = GlobalContext
}

/** A child view a group adds: its presenter's view, set up once added. */
interface TabView {
    val view: View
    fun setupViews()
}

/** Builds the footer child of a group (registered in the container). */
interface TabViewFactory {
    fun createTabView(context: AEContext, cell: AECell, parent: ViewGroup): TabView
}

/**
 * Binding of view_adaptive_group_elevated_footer (adaptive_element_footer_group is its other
 * name): the children column and the footer holder. The mapper builds its implementation,
 * o.FooterBinding.
 */
abstract class FooterGroupBinding(
    bindingComponent: Any?,
    root: View,
    @JvmField val container: LinearLayout,
    @JvmField val calendarHolder: FrameLayout
) : ViewDataBinding(bindingComponent, root, 0)
