/*
 * Contract for building a screen fragment from a model and state, and for asking whether a screen
 * needs reloading. Its companion object holds screen ids and queued actions shared by every
 * implementation.
 */
package ui

import android.content.Context

interface ScreenFactory {

    companion object {
        private val screenIdSet: MutableSet<String> = HashSet<String>(5)
        private val pendingActionMap: MutableMap<String, ElementDescriptor> = CompactMap<String, ElementDescriptor>(5)

        @JvmStatic
        fun screenIds(): MutableSet<String> = screenIdSet

        // Actions queued for a screen, keyed by screen id
        @JvmStatic
        fun pendingActions(): MutableMap<String, ElementDescriptor> = pendingActionMap
    }

    fun create(
        model: ModelBase,
        state: ScreenState,
        context: Context
    ): ScreenFragment<*, *>

    fun shouldReload(screenId: String): Boolean

}
