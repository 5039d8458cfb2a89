package o

/**
 * An action that names its kind with a type string, as the back end names it.
 */
interface TypedAction {
    val type: String
}
