package o

/**
 * A host (activity) that runs the actions its screens' buttons offer.
 */
interface ActionHost {
    fun onActionClicked(item: ActionItem)
}
