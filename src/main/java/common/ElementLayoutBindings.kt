/*
 * Maps layout resource ids to functions that build a binding around an already inflated root view.
 * Entries either reference a constructor that takes just the root, or wrap a constructor that
 * takes a leading null and then the root; signal_view passes only the root. Nothing is cached, so
 * each lookup of a listed id yields a new binding object. An id that is not in the map yields null
 * rather than an error.
 */
package common

import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The binding class of each layout whose binding no data-binding mapper in the build lists, by
 * layout id (what the generated mapper does for the others); the data-binding mapper asks it
 * after the module mappers.
 */
object ElementLayoutBindings {

    /**
     * The map is built once, on first use of the object. Keys must be distinct layout ids, because
     * mapOf keeps only the last entry for a repeated key and an earlier binding for the same id
     * would be silently lost. element_tabs and element_tabs_secondary both build TabsBinding, so
     * the two layouts are read through one class. Adding a layout means adding its id here
     * together with a function that builds its binding class from the root.
     */
    private val bindings: Map<Int, (View) -> ViewDataBinding> = mapOf(
        R.layout.layout_promo to ::LayoutBinding,
        R.layout.layout_expanded_promo to { root: View -> o.OverlayBinding(null, root) },
        R.layout.layout_square_promo to { root: View -> o.PromoBannerSquareBindingImpl(null, root) },
        R.layout.layout_promo_message to ::PromoMessageBinding,
        R.layout.layout_promo_with_button to ::ButtonBinding,
        R.layout.layout_promo_with_gradient to ::GradientBinding,
        R.layout.ae_element_chart_pipe_half_layout to { root: View -> o.PipeHalfCircleChartBinding(null, root) },
        R.layout.ae_element_chart_pipe_horizontal_layout to { root: View -> o.ChartPairBinding(null, root) },
        R.layout.ae_element_chart_bar_overview to { root: View -> app.ChartBarOverviewBindingImpl(null, root) },
        R.layout.ae_element_chart_bar_overview_horizontal to { root: View -> o.ChartBarOverviewHorizontalBindingImpl(null, root) },
        R.layout.ae_element_chart_bubble to { root: View -> o.BubbleChartBinding(null, root) },
        R.layout.ae_element_chart_line_layout to { root: View -> o.LineChartBinding(null, root) },
        R.layout.layout_progress_bar to ::ProgressBinding,
        R.layout.adaptive_element_split_card to { root: View -> o.ItemCategoryBinding(null, root) },
        R.layout.layout_circular_progress_bar to ::CircularProgressBinding,
        R.layout.ae_group_input_form to ::AeGroupInputFormBinding,
        R.layout.element_ae_value_holder to { root: View -> o.SpaceBinding(null, root) },
        R.layout.view_adaptive_group_elevated_footer to { root: View -> o.FooterBinding(null, root) },
        R.layout.view_adaptive_group_rounded to { root: View -> app.RoundedGroupBindingImpl(null, root) },
        R.layout.view_segmented_scan to { root: View -> o.ScanViewSegmentedFrameBindingImpl(null, root) },
        R.layout.view_adaptive_group_segmented_scan to { root: View -> o.SegmentedScanBindingImpl(null, root) },
        R.layout.fragment_adaptive_digital_wallet_status_g_pay to ::DigitalWalletStatusGPayBinding,
        R.layout.fragment_adaptive_digital_wallet_g_pay to ::GPayButtonBinding,
        R.layout.ae_label_html to { root: View -> app.LabelHtmlBindingImpl(null, root) },
        R.layout.fragment_qr_scan to { root: View -> o.QrScanBindingImpl(null, root) },
        R.layout.view_helper_picker_item to { root: View -> o.HelperItemBindingImpl(null, root) },
        R.layout.fragment_exchange_rate to { root: View -> o.ExchangeRateBindingImpl(null, root) },
        R.layout.fragment_activation_token_end to { root: View -> app.FragmentActivationTokenEndBinding(null, root) },
        R.layout.element_tabs to { root: View -> TabsBinding(null, root) },
        R.layout.element_tabs_secondary to { root: View -> TabsBinding(null, root) },
        R.layout.element_ae_input_text to { root: View -> app.InputTextBindingImpl(null, root) },
        R.layout.muci_input_date_selector to { root: View -> DateSelectorBinding(null, root) },
        R.layout.card_promo to { root: View -> o.PromoCardItemBinding(null, root) },
        R.layout.item_lbs_details_working_hours to { root: View -> o.SettingsV3JsonTransform(null, root) },
        R.layout.item_lbs_details_contact to { root: View -> o.SettingsRequest(null, root) },
        R.layout.signal_view to { root: View -> o.SignalBinding(root) },
        R.layout.custom_view_collapsible_radio_group to { root: View -> o.CustomViewCollapsibleRadioGroupBinding(null, root) }
    )

    /**
     * An unknown id returns null without invoking anything. A known id calls its function with
     * root unchanged; for example, create(R.layout.layout_progress_bar, root) returns a new
     * ProgressBinding(root).
     */
    fun create(layoutId: Int, root: View): ViewDataBinding? = bindings[layoutId]?.invoke(root)
}
