/*
 * Base class holding a screen model and an event bus; items() lists the navigation host's
 * back-stack entries, or none when no host is set.
 */
package app

import hr.telleza.android.ae.core.architecture.EventBus

abstract class ItemListBase<MODEL : ScreenModel>(val model: MODEL) :
    ComponentBase() {

    var calendar: NavigationHost? = null
    val eventBus = EventBus()

    open fun items(): List<FragmentTagEntry> {
        return calendar?.backStackEntries() as List<FragmentTagEntry>? ?: listOf()
    }
}
