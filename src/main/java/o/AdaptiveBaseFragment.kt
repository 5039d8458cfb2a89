package o

import android.content.ComponentCallbacks
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.AEScreenBase
import app.AnalyticsTracker
import common.AEComponents
import common.AEContext
import common.AEElement
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import ui.ScreenDefinition
import ui.ScreenElement
import ui.ScreenFactory
import ui.ScreenFragment
import ui.ScreenState
import ui.ViewModelBase
import java.util.WeakHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The presenter of one element of a screen (the presenter factory's result). */
typealias ElementPresenter = common.Presenter

/** The presenter's view, as a group adds it. */
fun ElementPresenter.view(): View = getView()

/** The screen an adaptive fragment shows (its model) and its view model. */
interface ScreenHolder<MODEL : AEScreenBase, VIEW_MODEL : AEScreenData<MODEL>> {
    var screen: MODEL
    var screenData: VIEW_MODEL

    /** Called each time the screen is shown: refreshes it now, or once it is resumed. */
    fun runWhenResumed()
}

/** The view model of a server-driven screen: its model, event bus and messages. */
open class AEScreenData<MODEL : AEScreenBase>(model: MODEL) : ViewModelBase<MODEL>(model)

/** A value a screen is given before it is shown; reading it before then is an error. */
class ScreenValueDelegate<T : Any> : ReadWriteProperty<Any, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${thisRef.javaClass.simpleName}.${property.name} was read before it was set")

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/** The services a component resolves from its DI scope (the screen's plugin, its components). */
fun dependencyScopeOf(component: ComponentCallbacks): app.ComponentScopes.ScopeHandle = app.ComponentScopes.scopeOf(component)

/** What a screen hands itself to once it is set up. */
interface ScreenPlugin {
    fun attach(screen: ScreenHolder<*, *>)
}

/** Reports each set-up screen to the analytics tracker under its screen id. */
class ScreenTrackingPlugin : ScreenPlugin {
    override fun attach(screen: ScreenHolder<*, *>) {
        AnalyticsTracker.trackState((screen as? Fragment)?.context, screen.screen.screenId, null)
    }
}

/** The view that holds a screen's content: its element views, top to bottom. */
class ScreenContainerLayout(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

/** The screens shown so far in this process, by screen id. */
object ScreenRegistry {
    @JvmStatic
    fun shownScreenIds(): MutableSet<String> = ScreenFactory.screenIds()
}

/** A listener a screen keeps on the fragment manager of its child fragments. */
class ChildFragmentListener(val fragmentManager: FragmentManager)

private val childListenerLists = WeakHashMap<FragmentManager, ArrayList<ChildFragmentListener>>()

/** The child listeners a screen keeps on its child fragment manager; the list is made on first use. */
var FragmentManager.childListeners: ArrayList<ChildFragmentListener>
    get() = childListenerLists.getOrPut(this) { ArrayList() }
    set(value) {
        childListenerLists[this] = value
    }

/**
 * Base of the server-driven screens: a screen fragment (so a NavigationActivity shows it) whose
 * content is the screen model's elements, each turned into its presenter by the presenter factory
 * of the components the DI scope gives. The presenters live in a child fragment, the screen's
 * AEContext, that shares the screen's event bus and hands element actions to the screen.
 */
abstract class AdaptiveBaseFragment : ScreenFragment<AEScreenBase, AEScreenData<AEScreenBase>>() {

    private val holder: ScreenHolder<*, *>
        get() = this as ScreenHolder<*, *>

    private val state = ScreenState(ScreenDefinition())

    private val presenters: MutableList<ElementPresenter> = ArrayList()

    /** The presenter factory and styler of the screen's elements. */
    val components: AEComponents by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dependencyScopeOf(this).resolve<AEComponents>(AEComponents::class, null, null)
    }

    /** The presenter of the screen's first element; null before the view is made. */
    val rootPresenter: ElementPresenter?
        get() = presenters.firstOrNull()

    override fun model(): AEScreenBase = holder.screen

    @Suppress("UNCHECKED_CAST")
    override fun viewModel(): AEScreenData<AEScreenBase> = holder.screenData as AEScreenData<AEScreenBase>

    override fun screenState(): ScreenState = state

    /** The presenters of the screen's top elements. */
    fun elementPresenters(): List<ElementPresenter> = presenters

    /** The elements findElement searches: the root element and the presenters that are screen elements. */
    override fun elements(): List<ScreenElement> = super.elements() + presenters.filterIsInstance<ScreenElement>()

    /**
     * The first presenter of the given type that matches, depth first from presenter through its
     * group's children and what a decorator wraps; null when none does.
     */
    fun <T> findPresenter(presenter: ElementPresenter, type: Class<T>, predicate: (T) -> Boolean): T? {
        if (type.isInstance(presenter)) {
            val candidate = type.cast(presenter)
            if (predicate(candidate)) return candidate
        }
        val children = when (presenter) {
            is AEGroupAbstractPresenter<*> -> presenter.calendars
            is AEDecoratorPresenter<*> -> listOf(presenter.delegate)
            else -> emptyList()
        }
        for (child in children) {
            findPresenter(child, type, predicate)?.let { return it }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenters' host is kept across recreation; it finds this screen as its parent.
        if (childFragmentManager.findFragmentByTag(ELEMENT_HOST_TAG) == null) {
            childFragmentManager.beginTransaction().add(ElementHost(), ELEMENT_HOST_TAG).commitNow()
        }
    }

    /** Builds a presenter for each of the screen's elements, in order, and shows their views. */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val host = childFragmentManager.findFragmentByTag(ELEMENT_HOST_TAG) as ElementHost
        val content = ScreenContainerLayout(requireContext())
        presenters.clear()
        model().items?.forEach { item ->
            val presenter = components.getTabFactory().createTabView(host, item as AEElement, content)
            presenters.add(presenter)
            content.addView(presenter.view())
            presenter.initView()
        }
        return content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    /** Prepares the screen once its view exists; subclasses add their window settings. */
    open fun setupScreen() {
    }

    /** Runs an action of the screen or its elements through the hosting activity. */
    open fun handleAction(action: ScreenAction) {
        executeAction(action)
    }

    /** Refreshes the screen's elements. */
    open fun refreshScreen() {
        refreshElements(null)
    }

    override fun onScreenShown() {
        super.onScreenShown()
        holder.runWhenResumed()
    }

    override fun onDestroyView() {
        presenters.forEach { it.onDestroy() }
        presenters.clear()
        super.onDestroyView()
    }

    /**
     * The presenters' host: its components, event bus and actions are the screen's; as the screen
     * container its children are the screen's presenters (the inputs find the next field there).
     */
    class ElementHost : AEContext(), ElementContainer {
        private val screen: AdaptiveBaseFragment
            get() = requireParentFragment() as AdaptiveBaseFragment

        override val children: List<Any> get() = screen.elementPresenters()

        override fun getComponents(): AEComponents = screen.components

        override fun eventBus() = screen.eventBus()

        override fun rootPresenters(): List<ElementPresenter> = screen.elementPresenters()

        override fun handleAction(action: app.Action) = screen.handleAction(action)
    }

    private companion object {
        const val ELEMENT_HOST_TAG = "adaptiveElements"
    }
}
