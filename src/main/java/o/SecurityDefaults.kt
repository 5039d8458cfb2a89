package o

/**
 * Defaults for screen security: banking screens are secure (FLAG_SECURE) unless a screen opts out.
 */
object SecurityDefaults {
    @JvmStatic
    fun secureScreenDefault(): Boolean = true
}
