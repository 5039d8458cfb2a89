package shared

import common.AECell
import common.AEElement
import common.AEGroup
import common.AESide

typealias StartSide = common.AESideStart
typealias EndSide = common.AESideEnd
typealias TopSide = common.AESideTop
typealias BottomSide = common.AESideBottom

/** Fills the parent's width (with the margin on both sides). */
object FillHorizontal : AESide()

/** Fills the parent's height (with the margin on both sides). */
object FillVertical : AESide()

/** Centers the element horizontally in its parent (shifted by the margin, if any). */
object CenterHorizontal : AESide()

/** Centers the element vertically in its parent (shifted by the margin, if any). */
object CenterVertical : AESide()

/** The model of a group whose children are placed by constraint rules between them. */
interface ConstraintGroupModel : AEGroup {
    /** The children, as the group places them. */
    val elements: List<AECell>
        get() = calendars
}

/** A child of a constraint group: the key the rules of others name it by, and its own rules. */
interface ConstraintItemModel : AEElement {
    val key: String
    val constraints: List<ConstraintRule>
}

/**
 * One rule of a child: its side (or a fill or center rule), the element and side it is bound to
 * (the parent, when no target key is given) and the margin in dp.
 */
class ConstraintRule(
    val side: AESide,
    val targetKey: String?,
    val targetSide: AESide?,
    val margin: Double?
)
