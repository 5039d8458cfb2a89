package shared

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import common.AEGroup
import hr.telleza.android.ae.core.elements.R

/** The model of a vertical group: its children stack top to bottom, aligned by alignment. */
interface VerticalGroupModel : AEGroup {
    /** -1 start, 0 the group's default, 1 end, 2 top, 3 bottom (see o.applyGravity); null: unchanged. */
    val alignment: Int?
}

/** The model of a horizontal group: its children line up start to end. */
interface HorizontalGroupModel : AEGroup {
    val alignment: Int?
}

/** Binding of group_vertical. */
class GroupVerticalBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val container: LinearLayout = root.findViewById<LinearLayout>(R.id.container)!!
}

/** Binding of group_horizontal. */
class GroupHorizontalBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val container: LinearLayout = root.findViewById<LinearLayout>(R.id.container)!!
}
