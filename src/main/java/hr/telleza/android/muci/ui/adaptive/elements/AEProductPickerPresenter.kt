/*
 * Shows products as a horizontally paged carousel with an indicator, one page per product, and
 * highlights the page whose product id matches the current page. The products are copied from the
 * model at construction. updateItemsProvider builds a page view and a bound
 * SimpleProductViewHolder for each product, keyed by id, and gives the pages to the lazily created
 * adapter. Each transformation callback sets the pager's padding and page margin. After setup
 * registers the listener, onPageSelected moves the highlight and activates the neighbouring
 * holders.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import common.BindingInflater
import common.CardElementModel
import common.CarouselPageTransformer
import common.ElementAeProductPagerBinding
import common.SimpleProductItemBinding as ElementAeProductPickerItemBinding
import common.AEContext
import common.AEElement as ElementModel
import common.PageListAdapter as PageAdapter
import common.PageDiffer as PageViewBinder
import common.PickerPager as PagerController
import common.PickerLayout as PagerIndicator
import common.ProductModel as PickerItemModel
import common.ProductModel
import common.ProductPickerModel
import app.BindableText as ProductSummary
import common.StackedPageTransformer
import common.PagerBinder as ViewPagerController
import hr.telleza.android.muci.R

class AEProductPickerPresenter(
    viewModel: AEContext,
    item: ProductPickerModel,
    parent: ViewGroup
    ) : AESimpleProductPickerPresenter<ProductPickerModel, ProductModel, ViewPagerController<AEProductPickerPresenter.ItemHolder, ProductModel>, PageAdapter<AEProductPickerPresenter.ItemHolder, ProductModel>>(viewModel,
    item, parent), PagerController.PagerListener {

    protected var pagerAdapter: Lazy<PageAdapter<ItemHolder, ProductModel>> =
        lazy { PageAdapter(PageViewBinder()) }

    /**
     * Inflated eagerly and not attached to parent; the pager and indicator both come from it, and
     * a null inflate result throws at construction.
     */
    val pagerBinding: ElementAeProductPagerBinding = BindingInflater.inflate(
        LayoutInflater.from(viewModel.getContext()),
        R.layout.element_ae_product_pager,
        parent,
        false
    )!!
    val pagerController: Lazy<ViewPagerController<ItemHolder, ProductModel>> =
        lazy { ViewPagerController(pagerBinding.pager) }
    private val indicator: Lazy<PagerIndicator> =
        lazy { pagerBinding.indicator }
    private val pagerView: Lazy<View> = lazy { pagerController.value.pager }

    /**
     * Mutable copy of the model's products; the positions used by onPageSelected, holderAt and
     * preloadAdjacent are indexes into this list.
     */
    private val products = item.products.toMutableList()
    private val pickerTitle = item.title
    /**
     * Holders keyed by product id, filled by updateItemsProvider; if an id repeats, only the last
     * holder with that id is kept, so selection and holderAt reach only that one.
     */
    private val pickerItems = mutableMapOf<String, SimpleProductViewHolder>()

    override fun onUnknownTransformation() {
        host.getContext()?.let {
            val paddingStart = it.resources.getDimensionPixelSize(R.dimen.ae_padding_body)

            // 320 - 208 = 112 dp, converted to pixels for the current density, so the end inset is
            // wider than the start inset from ae_padding_body; without a context no padding is
            // set, but the page state is still observed.
            val paddingEnd =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    320f - 208f,
                    it.resources.displayMetrics
                ).toInt()

            pagerBinding.pager.setPaddingRelative(paddingStart, 0, paddingEnd, 0)
            pagerBinding.pager.setPageMargin(
                it.resources.getDimensionPixelSize(R.dimen.ae_space_body)
            )
        }

        observePageState(pagerBinding.pager.pageState)
    }

    override fun getBindData(model: PickerItemModel): ProductSummary? {
        val item = model as ProductModel
        return item.summary
    }

    override val binding get() = pagerBinding

    override fun keyOf(model: PickerItemModel): String {
        val item = model as ProductModel
        return item.id
    }

    override val pager get() = pagerController.value

    override val adapter get() = pagerAdapter.value

    /**
     * Runs after base setup, registers for page callbacks, then highlights the first product; an
     * empty list leaves every holder unselected.
     */
    override fun setup() {
        super.setup()
        pagerController.value.addListener(this)
        val item = products.getOrNull(0)
        if (item != null) {
            updateSelection(item.id)
        }
    }

    override val itemPresenters get() = products

    override fun getItemData(model: PickerItemModel): ElementModel {
        val item = model as ProductModel
        return item.content
    }

    override fun pickerView() = indicator.value

    override val hostView get() = pagerView.value

    /**
     * Sets isSelected true only on the holder whose id matches and false on all others; a holder
     * whose binding is null is skipped.
     */
    private fun updateSelection(key: String) {
        pickerItems.forEach {
            it.value.binding?.root?.isSelected = it.key == key
        }
    }

    override fun getTransformation() = pickerTitle

    override fun shouldShowRating() = element.selectable

    /* PICKER */

    override fun onShrinkTransformation() {
        pagerBinding.pager.setPageTransformer(true, CarouselPageTransformer())
        host.getContext()?.let {
            // Uses ae_padding_body for side padding and page margin unless the first product's
            // first calendar has type AEPromoBanner, in which case it uses 0; with no products or
            // no calendars the type is null, which is not equal to that string, so the padding
            // applies.
            val margin =
                if (products.getOrNull(0)
                        ?.content?.calendars?.getOrNull(
                        0
                    )?.getType() != "AEPromoBanner"
                ) it.resources.getDimensionPixelSize(R.dimen.ae_padding_body) else 0
            pagerBinding.pager.setPaddingRelative(margin, 0, margin, 0)
            pagerBinding.pager.setPageMargin(margin)
        }
    }

    override fun onNoTransformation() {
        host.getContext()?.let {
            val padding = it.resources.getDimensionPixelSize(R.dimen.ae_padding_body)

            pagerBinding.pager.setPaddingRelative(padding, 0, padding, 0)
            pagerBinding.pager.setPageMargin(
                it.resources.getDimension(R.dimen.ae_space_medium).toInt()
            )
        }

        observePageState(pagerBinding.pager.pageState)
    }

    override fun onCardTransformation() {
        pagerBinding.pager.setPageTransformer(true, StackedPageTransformer())
        host.getContext()?.let {
            val padding = it.resources.getDimensionPixelSize(R.dimen.ae_space_body)
            pagerBinding.pager.setPaddingRelative(padding, 0, padding, 0)

            // Negative page margin: -24 dp when the first product's first calendar is a
            // CardElementModel, otherwise -28 dp, including when there are no products; this reads
            // element.products, not the copied list.
            val dim =
                if ((element.products.getOrNull(0)
                        ?.content?.calendars?.getOrNull(
                            0
                        )
                        is CardElementModel)) -24f else -28f
            pagerBinding.pager.setPageMargin(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dim,
                    it.resources.displayMetrics
                ).toInt()
            )
        }

        observePageState(pagerBinding.pager.pageState)
    }

    override fun updateItemsProvider(dataSet: List<ProductModel>) {
        // The map is cleared before the context check, so without a context no holders remain and
        // the adapter keeps its old pages.
        pickerItems.clear()
        val context = host.getContext() ?: return

        // Each model gets a new ItemHolder whose binding is wrapped by a SimpleProductViewHolder
        // and bound at once, so pages follow dataSet order.
        val views = dataSet.map { model ->
            model as ProductModel
            val viewHolder = ItemHolder(context)
            val pickerItem = SimpleProductViewHolder(host, viewHolder.binding)
            pickerItem.bind(model)
            pickerItems[model.id] = pickerItem
            return@map ViewPagerController.Page(viewHolder, model)
        }

        pagerAdapter.value.setPages(views)
    }

    /**
     * Finds the holder through the product id at that position; an out-of-range position throws,
     * and an id with no built holder gives null.
     */
    override fun holderAt(position: Int) = pickerItems.get(products[position].id)

    override fun onPageSelected(index: Int) {
        super.onPageSelected(index)
        updateSelection(products[index].id)
        preloadAdjacent(index)
    }

    /**
     * Activates the holders on either side of index when they exist. With three products and index
     * 2, next is 3 and skipped, and prev is 1 and activated; with index 0, only index 1 is
     * activated.
     */
    private fun preloadAdjacent(index: Int) {
        val next = index + 1
        if (next < products.size) {
            holderAt(next)?.activate()
        }
        val prev = index - 1
        if (prev >= 0 && products.size != 0) {
            holderAt(prev)?.activate()
        }
    }

    fun scrollToSelected() {
        val position = currentPosition()
        pagerController.value.pager.setCurrentItem(position)
        preloadAdjacent(position)
    }

    /**
     * Vertical page container that inflates the item layout into itself; clipping is off so the
     * item may draw past the padding and bounds.
     */
    class ItemHolder(context: Context) : LinearLayout(context) {

        val binding: ElementAeProductPickerItemBinding = BindingInflater.inflate(
            LayoutInflater.from(context),
            R.layout.element_ae_product_picker_item,
            this,
            true
        )!!

        init {
            orientation = LinearLayout.VERTICAL
            clipToPadding = false
            clipChildren = false
        }
    }

}
