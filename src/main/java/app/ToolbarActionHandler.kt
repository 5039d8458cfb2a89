package app

/** Runs the actions of a toolbar's buttons. */
interface ToolbarActionHandler {
    fun onActionClicked(action: Action)
}
