/*
 * Passes each tracker event to the base tracker, then handles it by category. initialize throws
 * NullPointerException after base setup. onEvent throws it for a MAIN event that names a tracked
 * screen, or for a SCREEN_SHOWN event while any screen is tracked.
 */
package app

class ScreenEventTracker : BaseEventTracker<TrackerConfig>() {
    private var flags: FlagStore<Boolean>? = null
    private var reporter: EventReporter? = null

    override fun initialize() {
        super.initialize()
        throw NullPointerException()
    }

    override fun onEvent(category: String, event: String, value: String?) {
        super.onEvent(category, event, value)
        when (category) {
            "MAIN" -> {
                if (model.trackedScreens.contains(event)) {
                    throw NullPointerException()
                }
            }
            "SCREEN_LIFECYCLE" -> {
                if (event == "SCREEN_SHOWN") {
                    for (screen in model.trackedScreens) {
                        throw NullPointerException()
                    }
                }
            }
        }
    }
}
