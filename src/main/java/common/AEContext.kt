package common

import androidx.fragment.app.Fragment
import app.Action
import hr.telleza.android.ae.core.architecture.EventBus

/**
 * The fragment that hosts a screen's element presenters: their context, lifecycle owner and data
 * context.
 */
abstract class AEContext : Fragment() {

    private val dataContext = DataContext()

    private val stateStore = ElementStateStore()

    private val eventBus = EventBus()

    private val dataCollector = DataCollector()

    open fun dataContext(): DataContext = dataContext

    open fun stateStore(): ElementStateStore = stateStore

    /** The bus on which the screen's elements publish values, errors and lifecycle events. */
    open fun eventBus(): EventBus = eventBus

    open fun getDataCollector(): DataCollector = dataCollector

    private val requestConfig = RequestConfig()

    private val positionRequests = mutableListOf<shared.DataRequest>()

    /** The access and tag requests this screen sends with every data load of its elements. */
    open fun requestConfig(): RequestConfig = requestConfig

    /** The requests that tell the back end where on the screen a load comes from. */
    open fun positionRequests(): List<shared.DataRequest> = positionRequests

    private val registeredEvents = HashSet<String>()

    private val pendingEvents = HashSet<String>()

    /** Keeps the MAIN events that arrive while the screen is not resumed, until it is shown. */
    private val eventRecorder = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) {
            if (channel == "SCREEN_LIFECYCLE") {
                pendingEvents.clear()
            } else if (!isResumed) {
                pendingEvents.add(key)
            }
        }
    }

    /** Registers events of the MAIN channel that the screen keeps while it is not resumed. */
    open fun registerEvents(vararg events: String) {
        val first = registeredEvents.isEmpty()
        val added = events.filter { registeredEvents.add(it) }
        if (added.isNotEmpty()) {
            eventBus().channel("MAIN").subscribe(eventRecorder, *added.toTypedArray())
            // Pending events are cleared once the screen is shown again.
            if (first) eventBus().channel("SCREEN_LIFECYCLE").subscribe(eventRecorder, "SCREEN_SHOWN")
        }
    }

    /** Whether a registered event arrived while the screen was not resumed. */
    open fun hasPendingEvent(event: String): Boolean = event in pendingEvents

    /** Sets the values an element's load returned into the screen's data context. */
    open fun applyExtras(extras: Map<String, String?>) {
        extras.forEach { (key, value) -> dataContext().setValue(key, value) }
    }

    fun getStoreRegistry(): DataCollector = getDataCollector()

    /** The stores under the name the exposed group tracks its key by. */
    fun tracker(): DataCollector = getDataCollector()

    /** Runs an element's action: the hosting activity does, when it handles actions. */
    open fun handleAction(action: Action) {
        (activity as? AEActionHandler)?.handleAction(action)
    }

    /** Runs the action an element's value change asks for. */
    open fun runAction(action: Action) = handleAction(action)

    /** Runs the action of the item the user picked in a picker. */
    open fun select(selection: Action) = handleAction(selection)

    /** Runs the action of an icon the user chose or unchose. */
    open fun performAction(action: Action) = handleAction(action)

    /** Opens the choices of the selector the user tapped: the hosting activity does, when it can. */
    open fun notifySelectorChanged(selector: SelectorSource?) {
        (activity as? SelectorHost)?.openSelector(selector)
    }

    /** Runs the action of the item the user chose in a chart. */
    open fun onItemSelected(selection: Action) = select(selection)

    /** Publishes a value an element writes for others on the MAIN channel under its key. */
    open fun writeValue(value: AEValue) {
        eventBus().channel("MAIN").publish(value.key, value.value, null)
    }

    /** Raises a field's filter event on the MAIN channel with its value, so elements that refresh on it reload. */
    open fun applyCharacterFilter(filter: o.CharacterFilter) {
        eventBus().channel("MAIN").publish(filter.event, filter.value, null)
    }

    /** The presenter factory and styler of this screen. */
    abstract fun getComponents(): AEComponents

    /** The presenters at the top of the screen's element tree; a screen that shows elements gives them. */
    open fun rootPresenters(): List<Presenter> = emptyList()

    /** The icon the screen shows for what is selected in it (a tabs group gives its selected tab's). */
    var shownIcon: String? = null
        private set

    /** Applies the style a picker's shown item carries (a colour, "#RRGGBB") to the screen's background. */
    open fun applyStyle(style: String) {
        view?.setBackgroundColor(android.graphics.Color.parseColor(style))
    }

    /** Shows the icon for what is selected now. */
    open fun setIcon(icon: String) {
        shownIcon = icon
    }

    /** The presenter of the element with the aid, looked up through the screen's groups and decorators. */
    open fun findElement(aid: String): Presenter? = ElementTree.find(rootPresenters(), aid)
}

/** An activity that runs the actions of the elements its screens show. */
interface AEActionHandler {
    fun handleAction(action: Action)
}

/** The requests a screen sends with its elements' data loads. */
class RequestConfig {
    val accessRequests: MutableList<shared.DataRequest> = mutableListOf()
    val tagRequests: MutableList<shared.DataRequest> = mutableListOf()
}
