package app

/**
 * A branch or ATM on the map: its kind (1 an ATM, 2 a branch) and whether the user has picked it.
 */
interface LbsItem : MapItem {
    val kind: Int
    val isSelected: Boolean
}
