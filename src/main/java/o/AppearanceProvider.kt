package o

/** A switch of the app's appearance that is read anew on each check. */
object AppearanceProvider {
    @Volatile
    private var enabled = false

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
