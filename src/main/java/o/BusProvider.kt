package o

import hr.telleza.android.ae.core.architecture.EventBus

/**
 * Gives the event bus its screen's elements talk over.
 */
interface BusProvider {
    fun bus(): EventBus
}
