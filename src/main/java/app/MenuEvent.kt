package app

/**
 * Opening or closing the pre-login menu.
 */
sealed class MenuEvent {
    object Show : MenuEvent()

    object Hide : MenuEvent()
}

/**
 * The menu panel and the overlay behind it, with the event that last changed them.
 */
data class MenuState(val event: MenuEvent?, val isMenuVisible: Boolean, val isOverlayVisible: Boolean)
