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
import common.ItemSpec
import common.ItemTemplate
import common.MultiItemTemplate
import common.PickerAdapter
import common.PickerEntry
import common.AEContext
import common.PickerItem
import common.PickerItemBinding
import common.PickerItemDecoration
import common.PickerListAdapter
import common.PickerModel
import common.PickerRootBinding
import common.PickerSession
import common.PickerSnapHelper
import common.PickerState
import common.PickerWrappers
import common.SingleItemTemplate
import hr.telleza.android.muci.R

class AESimplePickerPresenter(
    presenterHost: AEContext,
    aeModel: PickerModel,
    parentView: ViewGroup
) : AESimpleProductPickerPresenter<PickerModel, PickerItem, PickerAdapter<PickerItem, AESimplePickerPresenter.PickerViewHolder>, PickerSession<PickerItem, AESimplePickerPresenter.PickerViewHolder>>(presenterHost, aeModel, parentView), PickerListAdapter.PickerAdapterListener {

    val rootBinding = BindingInflater.inflate(
        LayoutInflater.from(presenterHost.getContext()),
        R.layout.ae_pickerlist_nguilemote_root,
        parentView,
        false
    ) as PickerRootBinding

    private val isExpanded = true
    private val title = aeModel.title
    private val items = aeModel.items.toMutableList()
    private var stateHolder: PickerState? = null
    private val entries = mutableListOf<PickerEntry<PickerItem, AESimpleProductPickerPresenter<PickerModel, PickerItem, PickerAdapter<PickerItem, PickerViewHolder>, PickerSession<PickerItem, PickerViewHolder>>.ItemPresenter, PickerViewHolder>>()
    protected var adapterLazy: Lazy<PickerAdapter<PickerItem, PickerViewHolder>> = lazy { PickerAdapter(rootBinding.recyclerView) }
    protected var sessionLazy: Lazy<PickerSession<PickerItem, PickerViewHolder>> = lazy { PickerSession(PickerListAdapter(this)) }
    private val recyclerLazy = lazy { rootBinding.recyclerView }

    override fun rootViewOrNull(): View {
        // Returns the list itself, not the root binding's view.
        return recyclerLazy.value
    }

    override fun addContentView() {
        val recyclerView = rootBinding.recyclerView
        val layoutManager = ShrinkWidthLayoutManager(recyclerView, this)
        recyclerView.layoutManager = layoutManager
        PickerSnapHelper().attachToRecyclerView(recyclerView)
        // The decoration is given the item count as it is at this moment.
        recyclerView.addItemDecoration(
            PickerItemDecoration(
                recyclerView.context.resources.getDimension(R.dimen.ae_picker_itemMargin).toInt(),
                items.size
            )
        )
    }

    override fun adapter(): PickerAdapter<PickerItem, PickerViewHolder> {
        return adapterLazy.value
    }

    override fun session(): PickerSession<PickerItem, PickerViewHolder> {
        return sessionLazy.value
    }

    override fun itemLabel(item: PickerItem): String {
        return item.label
    }

    override fun itemSpec(item: PickerItem): ItemSpec? {
        return null
    }

    override fun stateHolder(): PickerState? {
        return stateHolder
    }

    override fun title(): String {
        return title
    }

    override fun isExpanded(): Boolean {
        return isExpanded
    }

    override fun addMenuProvider() {
    }

    override fun items(): MutableList<PickerItem> {
        return items
    }


    override fun isCompact(): Boolean {
        return model.compact
    }

    override fun rootView(): ViewDataBinding {
        return rootBinding
    }

    override fun template(item: PickerItem): ItemTemplate {
        return item.template
    }

    override fun addOnContextAvailableListener() {
    }

    override fun addOnConfigurationChangedListener() {
    }

    override fun setItems(productList: List<PickerItem>) {
        // Entries are rebuilt in list order, so adapter positions index them directly in
        // presenterAt and onBindViewHolder.
        entries.clear()
        for (item in productList) {
            entries.add(
                PickerEntry(
                    item,
                    ItemPresenter(host, null)
                )
            )
        }

        // Hand the new items to the list adapter and refresh it.
        val wrappers = productList.map { PickerWrappers.ItemWrapper(it) }
        val listAdapter = sessionLazy.value.listAdapter
        listAdapter.items.addAll(wrappers.map { it.item })
        listAdapter.notifyDataSetChanged()
    }

    override fun presenterAt(position: Int): AEPickerAbstractPresenter.ItemHost<PickerItem>? {
        // Returns null for a position outside the entries.
        return (entries.getOrNull(position)?.presenter) as AEPickerAbstractPresenter.ItemHost<PickerItem>?
    }


    override fun itemViewType(position: Int): Int? {
        return null
    }

    // Fraction of the available width that each item takes, based on the first item's template.
    private fun scaleFactor(displayWidth: Float, context: Context): Float {
        // Only the first item's template is checked, so every item is sized the same way. An empty
        // list falls through to 1.0f.
        return when (items.getOrNull(0)?.template) {
            is SingleItemTemplate -> {
                // With more than one item, each takes three quarters of the width, leaving the
                // next one partly visible.
                if (items.size > 1) 0.75f else 1.0f
            }

            is MultiItemTemplate -> {
                when {
                    items.size == 1 -> 1.0f
                    else -> {
                        // Turns 216 dp into whole pixels and divides by the available width, so
                        // each item ends up about 216 dp wide. At density 2.0 that is 432 px, and
                        // against 920 px the factor is about 0.47. The factor goes above 1 when
                        // the available width is under 432 px.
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
            // Holders are stored on entries and their bindings are handed to item presenters, so
            // they are kept out of the recycled pool.
            isRecyclable = false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Positions with no entry are skipped. The cast relies on every holder coming from
        // createViewHolder.
        entries.getOrNull(pos)?.let { entry ->
            entry.holder = holder as PickerViewHolder
            entry.presenter.apply {
                binding = holder.binding
                itemDecorate(entry.item)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PickerViewHolder(
            BindingInflater.inflate(
                LayoutInflater.from(host.getContext()),
                R.layout.ae_pickeritem_nguilemote_default,
                parent,
                false
            ) as PickerItemBinding
        )
    }

    private class ShrinkWidthLayoutManager(
        private val recyclerView: RecyclerView,
        private val presenter: AESimplePickerPresenter
    ) : LinearLayoutManager(
        recyclerView.context,
        LinearLayoutManager.HORIZONTAL, false
    ) {
        /**
         * Called whenever a child's layout params are checked, and used here to resize each child.
         * Width is the list width minus both side margins, times the scale factor; the params are
         * always accepted. With width 1000 px and a side margin of 40 px, displayWidth is 920, and
         * three single-template items get 690 px each.
         */
        override fun checkLayoutParams(params: RecyclerView.LayoutParams): Boolean {
            val displayWidth =
                width - recyclerView.context.resources.getDimension(R.dimen.ae_picker_sideMargin) * 2
            params.apply {
                width = (displayWidth * presenter.scaleFactor(displayWidth, recyclerView.context)).toInt()
            }
            return true
        }
    }
}
