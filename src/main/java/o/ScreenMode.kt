package o

/**
 * How a screen is shown; ScreenState starts in [Default].
 */
enum class ScreenMode {
    Default
}
