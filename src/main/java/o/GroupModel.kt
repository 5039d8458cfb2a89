package o

import common.AECell
import common.AEGroup

/**
 * The model of a collapsible group: whether it starts expanded and the elements that replace its
 * children when it toggles.
 */
interface GroupModel : AEGroup {
    val expandedByDefault: Boolean
    val collapsedItems: List<AECell>?
    val expandedItems: List<AECell>?
}

/** A collapsible group that shows one value: by state, else its fallback. */
interface DetailsModel : GroupModel {
    val expandedValue: String?
    val collapsedValue: String?
    val fallbackValue: String?
}
