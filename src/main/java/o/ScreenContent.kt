package o

/**
 * A page that a ScreenContentHost shows: its title, subtitle, description and icon, and reset,
 * which its call to action runs.
 */
interface ScreenContent {
    fun getTitle(): String

    fun getSubtitle(): String

    fun getDescription(): String

    fun getIconRes(): Int

    fun reset()
}
