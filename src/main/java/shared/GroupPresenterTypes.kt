package shared

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import common.AEGroup
import hr.telleza.android.ae.core.elements.R

/** The model of a vertical group: its children stack top to bottom, aligned by alignment. */
interface VerticalGroupModel : AEGroup {
    /** "START", "CENTER" or "END"; null: the group's default. */
    val alignment: String?
}

/** The model of a horizontal group: its children line up start to end. */
interface HorizontalGroupModel : AEGroup {
    val alignment: String?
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

/** Aligns the layout's children by an element alignment; null or an unknown one gives defaultGravity. */
fun LinearLayout.applyGravity(alignment: String?, defaultGravity: Int) {
    gravity = when (alignment) {
        "START" -> Gravity.START
        "CENTER" -> Gravity.CENTER
        "END" -> Gravity.END
        else -> defaultGravity
    }
}
