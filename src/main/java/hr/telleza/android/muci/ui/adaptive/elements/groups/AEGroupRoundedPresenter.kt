/*
 * Inflates a rounded card layout and restyles the card from the model on each view update. When
 * the group is elevated it gets elevation and compat padding, the corner radius is set in dp, and
 * an optional background color is applied to the content. The card's content view serves as the
 * group container, and setupOnItemReselectedListener is fixed at true.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R

import common.AeGroupRoundedBinding
import common.GroupBehavior
import common.AEContext
import common.RoundedGroupModel

/**
 * Presents a [RoundedGroupModel]. A [RoundedGroupModel]
 * is a UI component that can group a number of elements and optionally make the group elevated.
 */
class AEGroupRoundedPresenter<MODEL : RoundedGroupModel>(
    host: AEContext,
    model: MODEL,
    container: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(host, model, container), GroupBehavior {

    lateinit var groupBinding: AeGroupRoundedBinding
    override val mBinding: ViewDataBinding
        get() {
            return groupBinding as ViewDataBinding
        }
    override val groupView: ViewGroup
        get() {
            return groupBinding.content as ViewGroup
        }

    init {
        groupBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(host.context),
            R.layout.ae_group_rounded, container, false
        ) as AeGroupRoundedBinding
    }

    override fun updateView() {
        super.updateView()
        // If the view has no context, no styling is applied for this update.
        getView().context?.apply {
            // These defaults cover the non-elevated case, so turning elevated off resets an
            // already raised card to zero elevation without compat padding.
            var itemPadding = 0f
            var useCompatPadding = false
            if (model.elevated) {
                // Elevation is 4dp converted to pixels, for example 8px at a display density of
                // 2.0.
                itemPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    resources.displayMetrics
                )
                useCompatPadding = true
            }
            groupBinding.card.cardElevation = itemPadding
            groupBinding.card.useCompatPadding = useCompatPadding
            // The radius is truncated to a whole dp before conversion, so 6.7 becomes 6dp, which
            // is 12px at density 2.0.
            groupBinding.card.radius =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    model.radius.toInt().toFloat(),
                    resources.displayMetrics
                )
            // Color.parseColor throws IllegalArgumentException for strings it does not recognize.
            // A null color leaves the current background unchanged.
            model.backgroundColor?.let { s ->
                groupBinding.content.setBackgroundColor(Color.parseColor(s))
            }

        }
    }

    /**
     * Returns true for every rounded group, whatever the model holds.
     */
    override val setupOnItemReselectedListener: Boolean
        get() {
            return true
        }
}
