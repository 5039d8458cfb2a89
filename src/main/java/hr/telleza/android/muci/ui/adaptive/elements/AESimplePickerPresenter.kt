/*
 * Shows a model's items as a horizontal, snapping RecyclerView list inside an inflated root
 * binding, on top of a generic product-picker presenter. The presenter is its own list delegate:
 * the session wraps a delegate adapter built on this object, which calls back createViewHolder and
 * bindViewHolder. updateItemsProvider rebuilds the position-indexed entries and feeds the items to
 * that adapter, and bindViewHolder then joins each row's binding to its entry's presenter.
 * onUnknownTransformation installs a layout manager that sizes every child from a scale factor
 * chosen by the first item's template.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.BindingInflater
import app.BindableText as ItemSpec
import common.ItemTemplate
import common.MultiItemTemplate
import common.RecyclerPickerPager as PickerAdapter
import common.PickerEntry
import common.AEContext
import common.SimplePickerItem as PickerItem
import common.SimpleProductItemBinding as PickerItemBinding
import o.ItemSpacingDecoration as PickerItemDecoration
import o.DelegateAdapter as PickerListAdapter
import common.SimplePickerModel as PickerModel
import common.PickerRootBinding
import common.PickerSession
import androidx.recyclerview.widget.PagerSnapHelper as PickerSnapHelper
import common.PickerView as PickerState
import common.PickerWrappers
import common.SingleItemTemplate
import hr.telleza.android.muci.R

class AESimplePickerPresenter(
    presenterHost: AEContext,
    aeModel: PickerModel,
    parentView: ViewGroup
) : AESimpleProductPickerPresenter<PickerModel, PickerItem, PickerAdapter<PickerItem, AESimplePickerPresenter.PickerViewHolder>, PickerSession<PickerItem, AESimplePickerPresenter.PickerViewHolder>>(presenterHost, aeModel, parentView), PickerListAdapter.Delegate<RecyclerView.ViewHolder> {

    /**
     * Inflated without attaching; parentView only supplies layout params, and the base class
     * reaches this view through binding and hostView.
     */
    val rootBinding = BindingInflater.inflate<PickerRootBinding>(
        LayoutInflater.from(presenterHost.getContext()),
        R.layout.ae_pickerlist_nguilemote_root,
        parentView,
        false
    ) as PickerRootBinding

    override val isExpanded = true
    private val title = aeModel.title
    /**
     * Mutable copy of the model's items; scaleFactor and the item decoration read its size, and
     * itemPresenters exposes this same list.
     */
    private val items = aeModel.items.toMutableList()
    private var indicatorView: PickerState? = null
    /**
     * Indexed by adapter position; holderAt and bindViewHolder use getOrNull, so a position
     * without an entry gives null or is skipped.
     */
    private val entries = mutableListOf<PickerEntry<PickerItem, AESimpleProductPickerPresenter<PickerModel, PickerItem, PickerAdapter<PickerItem, PickerViewHolder>, PickerSession<PickerItem, PickerViewHolder>>.SimpleProductViewHolder, PickerViewHolder>>()
    protected var adapterLazy: Lazy<PickerAdapter<PickerItem, PickerViewHolder>> = lazy { PickerAdapter(rootBinding.recyclerView) }
    /**
     * Lazy, so the delegate adapter that holds `this` is built only on first access of adapter,
     * after construction has finished.
     */
    protected var sessionLazy: Lazy<PickerSession<PickerItem, PickerViewHolder>> = lazy { PickerSession(PickerListAdapter(this)) }
    private val recyclerLazy = lazy { rootBinding.recyclerView }

    override val hostView: View get() {
        return recyclerLazy.value
    }

    override fun onUnknownTransformation() {
        val recyclerView = rootBinding.recyclerView
        val layoutManager = ShrinkWidthLayoutManager(recyclerView, this)
        recyclerView.layoutManager = layoutManager
        PickerSnapHelper().attachToRecyclerView(recyclerView)
        // The decoration gets the margin truncated to whole pixels and the item count as it is at
        // this moment; later changes to items don't reach it.
        recyclerView.addItemDecoration(
            PickerItemDecoration(
                recyclerView.context.resources.getDimension(R.dimen.ae_picker_itemMargin).toInt(),
                items.size
            )
        )
    }

    override val pager: PickerAdapter<PickerItem, PickerViewHolder> get() {
        return adapterLazy.value
    }

    override val adapter: PickerSession<PickerItem, PickerViewHolder> get() {
        return sessionLazy.value
    }

    /**
     * Items are keyed by label, which may be null.
     */
    override fun keyOf(item: PickerItem): String? {
        return item.label
    }

    override fun getBindData(item: PickerItem): ItemSpec? {
        return null
    }

    override fun pickerView(): PickerState? {
        return indicatorView
    }

    override fun getTransformation(): String? {
        return title
    }

    override fun onCardTransformation() {
    }

    override val itemPresenters: MutableList<PickerItem> get() {
        return items
    }


    /**
     * The rating shows only when the model is compact.
     */
    override fun shouldShowRating(): Boolean {
        return model.compact
    }

    override val binding: ViewDataBinding get() {
        return rootBinding
    }

    override fun getItemData(item: PickerItem): ItemTemplate {
        return item.template
    }

    override fun onShrinkTransformation() {
    }

    override fun onNoTransformation() {
    }

    /**
     * entries is rebuilt from scratch, while the list adapter's items get productList appended
     * after whatever they already hold.
     */
    override fun updateItemsProvider(productList: List<PickerItem>) {
        entries.clear()
        for (item in productList) {
            entries.add(
                PickerEntry(
                    item,
                    SimpleProductViewHolder(host, null)
                )
            )
        }

        // Hand the new items to the list adapter and refresh it.
        val wrappers = productList.map { PickerWrappers.ItemWrapper(it) }
        // The cast requires the adapter's items to be a MutableList at runtime; otherwise it
        // throws ClassCastException.
        val listAdapter = sessionLazy.value.listAdapter
        (listAdapter.items as MutableList<PickerItem>).addAll(wrappers.map { it.item })
        // notifyDataSetChanged makes the RecyclerView rebind every visible row, which reaches
        // bindViewHolder with the new entries.
        listAdapter.notifyDataSetChanged()
    }

    override fun holderAt(position: Int): AEPickerAbstractPresenter.PickerHolder<PickerItem>? {
        return (entries.getOrNull(position)?.presenter) as AEPickerAbstractPresenter.PickerHolder<PickerItem>?
    }


    override fun getItemViewType(position: Int): Int? {
        return null
    }

    // Fraction of the available width that each item takes, based on the first item's template.
    private fun scaleFactor(displayWidth: Float, context: Context): Float {
        // Examples: SingleItemTemplate with 3 items gives 0.75; one item of either template gives
        // 1.0; an empty list gives 1.0. For MultiItemTemplate with 2 or more items, 216dp at
        // density 2 is 432 px, and 432 / 1080 gives 0.4.
        return when (items.getOrNull(0)?.template) {
            is SingleItemTemplate -> {
                if (items.size > 1) 0.75f else 1.0f
            }

            is MultiItemTemplate -> {
                when {
                    items.size == 1 -> 1.0f
                    else -> {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            216.0f,
                            context.resources.displayMetrics
                        ).toInt() / displayWidth
                    }
                }
            }

            else -> {
                1.0f
            }
        }
    }

    class PickerViewHolder(val binding: PickerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Holders are never recycled, so a binding handed to an entry's presenter is not
            // reused for another position.
            setIsRecyclable(false)
        }
    }

    /**
     * The holder is stored on the entry and its binding is set on the presenter before bind, so
     * bind writes into this row's views.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        entries.getOrNull(pos)?.let { entry ->
            entry.holder = holder as PickerViewHolder
            entry.presenter.apply {
                binding = holder.binding
                bind(entry.item)
            }
        }
    }

    /**
     * viewType is ignored and every row uses one layout, matching getItemViewType returning null.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PickerViewHolder(
            BindingInflater.inflate<PickerItemBinding>(
                LayoutInflater.from(host.getContext()),
                R.layout.ae_pickeritem_nguilemote_default,
                parent,
                false
            ) as PickerItemBinding
        )
    }

    /**
     * Horizontal, non-reversed linear layout whose only change is resizing children as their
     * params are checked.
     */
    private class ShrinkWidthLayoutManager(
        private val recyclerView: RecyclerView,
        private val presenter: AESimplePickerPresenter
    ) : LinearLayoutManager(
        recyclerView.context,
        LinearLayoutManager.HORIZONTAL, false
    ) {
        override fun checkLayoutParams(params: RecyclerView.LayoutParams): Boolean {
            // Example: a 1200 px width with a 60 px side margin gives 1080; with a
            // SingleItemTemplate and 2 items the child width becomes 810.
            val displayWidth =
                width - recyclerView.context.resources.getDimension(R.dimen.ae_picker_sideMargin) * 2
            params.apply {
                width = (displayWidth * presenter.scaleFactor(displayWidth, recyclerView.context)).toInt()
            }
            // Always accepts the params, so RecyclerView keeps the width just written.
            return true
        }
    }
}
