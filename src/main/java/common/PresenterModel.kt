package common

/**
 * What every element presenter reads from its element: the keys of the data-context values that
 * enable and show it, and the load step run when the presenter is bound.
 */
interface PresenterModel {

    /** Key of the data-context value that enables the element; null: always enabled. */
    val enabledCondition: String?

    /** Key of the data-context value that shows the element; null: always shown. */
    val visibilityCondition: String?

    fun load() = Unit
}
