package o

/**
 * Hears the two buttons of the confirm dialog (dialog_action_confirm).
 */
interface ConfirmDialogHandler {
    fun onAcceptClick()
    fun onRejectClick()
}
