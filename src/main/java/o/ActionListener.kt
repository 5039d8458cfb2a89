package o

/**
 * A host that runs an action a screen hands it.
 */
interface ActionListener {
    fun onAction(action: Any)
}
