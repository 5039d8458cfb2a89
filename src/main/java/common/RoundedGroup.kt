package common

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.card.MaterialCardView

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

/**
 * Binding of view_adaptive_group_rounded (ae_group_rounded is its other name): the card and the
 * layout that holds the children. The mapper builds its implementation, app.RoundedGroupBindingImpl.
 */
abstract class AeGroupRoundedBinding(
    bindingComponent: Any?,
    root: View,
    @JvmField val card: MaterialCardView,
    @JvmField val content: LinearLayout
) : ViewDataBinding(bindingComponent, root, 0)
