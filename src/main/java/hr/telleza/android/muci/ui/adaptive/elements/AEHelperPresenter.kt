/*
 * Shows the model's helper items as pages of a horizontal pager with a page indicator. onBind
 * wraps each item in an ItemView, adds them to a ViewListPagerAdapter that holds the views
 * themselves, then sets the pager's adapter, padding, page margin and offscreen limit and links
 * the indicator to the pager. All of this runs only when host.context is non-null; otherwise the
 * pager is left without an adapter.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import common.AEContext
import common.DefaultPagerWrapper
import common.HelperBinding
import common.HelperElement
import common.HelperItem
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import o.HelperItemBinding
import o.ViewListPagerAdapter

class AEHelperPresenter(
    parent: AEContext,
    model: HelperElement,
    container: ViewGroup
) : AEAbstractPresenter<HelperElement>(parent, model, container) {

    override val binding =
        HelperBinding.inflate(LayoutInflater.from(parent.context), container)

    val adapter = ViewListPagerAdapter<ItemView>()

    override fun onBind() {
        super.onBind()

        val context = host.context

        if (context != null) {
            model.items.forEach {
                adapter.views.add(ItemView(context, it))
                adapter.notifyDataSetChanged()
            }

            // The same dimension serves as the pager's start and end padding and as the optional
            // top or bottom padding of the container.
            val padding = context.resources.getDimensionPixelSize(R.dimen.padding_30)

            binding.pager.adapter =
                adapter

            // The layout listener is one-shot: it removes itself on the first global layout, then
            // requests one more layout pass.
            binding.pager.also { view ->
                view.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        view.requestLayout()
                    }
                })
                view.setPaddingRelative(padding, 0, padding, 0)
            }

            // 6dp converted to pixels; at a density of 2.0 the gap between pages is 12px.
            binding.pager.pageMargin =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    context.resources.displayMetrics
                ).toInt()

            // Set after all items are added, so every page can stay attached instead of being
            // recreated while swiping.
            binding.pager.offscreenPageLimit =
                adapter.count

            binding.pageIndicator.viewPagerWrapper =
                DefaultPagerWrapper(
                    binding.pager
                )

            binding.pageIndicator.also {
                // Zero or one item hides the indicator, as there is nothing to page through.
                it.visibility = if (model.items.size < 2) View.GONE else View.VISIBLE
            }

            // Each flag replaces only its own edge and keeps the other three paddings, so both
            // flags together set top and bottom.
            if (model.hasTopPadding) {
                binding.helperContainer.also {
                    it.setPadding(it.paddingLeft, padding, it.paddingRight, it.paddingBottom)
                }
            }

            if (model.hasBottomPadding) {
                binding.helperContainer.also {
                    it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, padding)
                }
            }
        }
    }

    /**
     * Each page is this layout; passing the ItemView itself to setItem gives the item layout
     * access to item through it.
     */
    inner class ItemView(context: Context, val item: HelperItem) :
        LinearLayout(context) {

        private val binding = HelperItemBinding.inflate(LayoutInflater.from(context), this)

        init {
            binding.setItem(this)
        }
    }
}
