package common

import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The binding class of each element layout whose binding the data-binding mapper does not list,
 * by layout id (what the generated mapper does for the others).
 */
object ElementLayoutBindings {

    private val bindings: Map<Int, (View) -> ViewDataBinding> = mapOf(
        R.layout.layout_promo to ::LayoutBinding,
        R.layout.layout_expanded_promo to ::ExpandedBinding,
        R.layout.layout_square_promo to ::LayoutSquarePromoBinding,
        R.layout.layout_promo_message to ::PromoMessageBinding,
        R.layout.layout_promo_with_button to ::ButtonBinding,
        R.layout.layout_promo_with_gradient to ::GradientBinding,
        R.layout.ae_element_chart_pipe_half_layout to { root: View -> o.PipeHalfCircleChartBinding(null, root) },
        R.layout.view_adaptive_group_segmented_scan to { root: View -> o.SegmentedScanBindingImpl(null, root) },
        R.layout.scan_view_segmented_frame to { root: View -> o.ScanViewSegmentedFrameBindingImpl(null, root) }
    )

    fun create(layoutId: Int, root: View): ViewDataBinding? = bindings[layoutId]?.invoke(root)
}
