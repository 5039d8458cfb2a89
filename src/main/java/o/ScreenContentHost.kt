package o

/** Shows the screen contents that register with it. */
interface ScreenContentHost {
    fun register(content: ScreenContent)
}
