package o

/**
 * Hands an action that was clicked to the host that runs it (o.ActionClickListener).
 */
object ActionDispatcher {
    @JvmStatic
    fun dispatch(host: ActionHost, item: ActionItem) {
        host.onActionClicked(item)
    }
}
