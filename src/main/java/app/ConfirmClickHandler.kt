package app

/**
 * Hears the confirm button of a screen's layout.
 */
interface ConfirmClickHandler {
    fun onConfirmClick()
}
