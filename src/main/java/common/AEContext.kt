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

    fun getStoreRegistry(): DataCollector = getDataCollector()

    /** Runs an element's action: the hosting activity does, when it handles actions. */
    open fun handleAction(action: Action) {
        (activity as? AEActionHandler)?.handleAction(action)
    }

    /** The presenter factory and styler of this screen. */
    abstract fun getComponents(): AEComponents
}

/** An activity that runs the actions of the elements its screens show. */
interface AEActionHandler {
    fun handleAction(action: Action)
}

