package o

/**
 * Tracks the screens the user sees, by name and optional category.
 */
interface ScreenTracker {
    fun logScreen(name: String, category: String?)

    fun trackScreenView()
}
