package app

/**
 * The app-wide settings of the centred modals: whether their header (the picture above the
 * message) is hidden. Shown by default.
 */
object ModalConfig {
    @Volatile
    private var headerHidden: Boolean = false

    @JvmStatic
    fun isHeaderHidden(): Boolean = headerHidden

    @JvmStatic
    fun setHeaderHidden(hidden: Boolean) {
        headerHidden = hidden
    }
}
