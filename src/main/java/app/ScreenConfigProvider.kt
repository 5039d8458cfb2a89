package app

/** A screen that says how it is shown (see [ScreenConfig]). */
interface ScreenConfigProvider {
    fun screenConfig(): ScreenConfig
}

/** How a screen is shown: whether its content is kept out of screenshots and the recents view. */
class ScreenConfig(val isSecure: Boolean)

object ScreenConfigs {
    @JvmStatic
    fun builder(): Builder = Builder()

    /** Builds a [ScreenConfig]: a secure screen. */
    class Builder {
        fun build(): ScreenConfig = ScreenConfig(true)
    }
}
