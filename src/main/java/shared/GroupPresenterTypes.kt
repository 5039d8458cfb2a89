package shared

import common.AEGroup

/** The model of a vertical group: its children stack top to bottom, aligned by alignment. */
interface VerticalGroupModel : AEGroup {
    /** -1 start, 0 the group's default, 1 end, 2 top, 3 bottom (see o.applyGravity); null: unchanged. */
    val alignment: Int?
}

/** The model of a horizontal group: its children line up start to end. */
interface HorizontalGroupModel : AEGroup {
    val alignment: Int?
}

/** Binding of group_vertical (view_adaptive_group_vertical). */
typealias GroupVerticalBinding = o.GroupVerticalLayoutBinding

/** Binding of group_horizontal (view_adaptive_group_horizontal). */
typealias GroupHorizontalBinding = o.GroupHorizontalBinding
