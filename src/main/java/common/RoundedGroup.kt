package common

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.card.MaterialCardView
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The model of a rounded group: a card with this corner radius (dp), elevated or flat. */
interface RoundedGroupModel : AEGroup {
    val elevated: Boolean
    val radius: Float
    val backgroundColor: String?
}

/** How a group behaves inside a tab bar: whether reselecting its tab is listened to. */
interface GroupBehavior {
    val setupOnItemReselectedListener: Boolean
}

/** Binding of ae_group_rounded: the card and the layout that holds the children. */
class AeGroupRoundedBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val card: MaterialCardView = root.findViewById<MaterialCardView>(R.id.card)!!

    @JvmField
    val content: LinearLayout = root.findViewById<LinearLayout>(R.id.content)!!
}
