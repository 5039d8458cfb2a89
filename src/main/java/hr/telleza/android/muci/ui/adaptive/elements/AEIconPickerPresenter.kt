/*
 * Shows the model's icon items in a horizontal list and keeps their selection as a set of item
 * ids, published as one string with the ids joined by '#'. init builds the adapter, seeds it from
 * model.selectedIds, and after the first layout widens items to fill the list when there are more
 * than three. Checking or unchecking an item updates the adapter's selectedKeys and publishes the
 * joined string through setSelectedId. Changes from outside arrive through onSelectedChanged and
 * reset the adapter. Non-null text expands the view, showing the label and the item indicators,
 * and any check change collapses it again.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import common.CheckableIconView
import common.IconItem
import common.IconLoaderProvider
import common.IconPickerBinding
import common.IconPickerContract
import common.IconPickerItemBinding
import common.IconPickerModel
import common.AEContext
import common.TextFormatter

class AEIconPickerPresenter(
    host: AEContext,
    model: IconPickerModel,
    container: ViewGroup,
) : AEInteractiveValueAbstractPresenter<IconPickerModel>(host, model, container), IconPickerContract {

    override val binding: IconPickerBinding = IconPickerBinding.inflate(LayoutInflater.from(host.context), container)
    private var isExpanded: Boolean = false
    private var selectionEnabled = false

    override fun allowsEditing(): Boolean {
        return true
    }

    /**
     * Besides the label, every item is rebound so its indicator follows isExpanded, which
     * onBindViewHolder reads.
     */
    private fun setExpanded(value: Boolean) {
        this.isExpanded = value
        binding.selectedLabel.isVisible = value
        iconAdapter.notifyDataSetChanged()
    }

    /**
     * Assigned in init, so setExpanded or onSelectedChanged called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconAdapter: IconAdapter

    override fun init() {
        super.init()
        val context = host.context

        iconAdapter = IconAdapter(context, model.items)
        // For example "a#b" seeds {"a", "b"}, and a null value leaves the adapter with no
        // selection.
        model.selectedIds?.split('#')?.toHashSet()?.let { selectedIds ->
            iconAdapter.updateSelection(selectedIds)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(host.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = iconAdapter
        binding.recyclerView.let {
            // The listener removes itself on its first call, so the width is computed once. With
            // three or fewer items, or a zero width, columnWidth stays 0 and items keep their
            // inflated width.
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (iconAdapter.itemCount > 3 && it.width > 0) {
                        iconAdapter.columnWidth = computeColumnWidth(it.width, it.context, iconAdapter.itemCount)
                        iconAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    override fun onFocusChanged(focused: Boolean) {}

    override fun requestFocusOnList() {
        binding.recyclerView.requestFocus()
    }

    override fun isFilled(): Boolean {
        return selectedId() != null
    }

    /**
     * Only this model's key is handled. Clearing selectedPositions makes the condition in
     * updateSelection true, so the newly selected items are re-notified, and a null value becomes
     * an empty selection.
     */
    override fun onSelectedChanged(key: String, value: String?) {
        if (key == model.key) {
            setSelectedId(value)
            iconAdapter.selectedPositions = hashSetOf()
            iconAdapter.notifyDataSetChanged()
            iconAdapter.updateSelection(value?.split('#')?.toHashSet() ?: hashSetOf())
            if (isExpanded) setExpanded(false)
        }
    }

    override fun onTextChanged(key: String, text: String?) {
        binding.selectedLabel.text = text
        // Non-null text expands and null collapses. The check skips a full rebind when the state
        // would not change.
        if (isExpanded != (text != null)) {
            setExpanded(text != null)
        }
    }

    override fun isSelectionEnabled(): Boolean {
        return selectionEnabled
    }

    /**
     * Inner class, so bindings read the presenter's isExpanded and model. selectedKeys decides the
     * checked state, and selectedPositions holds indices used to replace the previous choice in
     * single-select mode.
     */
    inner class IconAdapter(private val context: Context?, private val items: List<IconItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var selectedPositions: HashSet<Int> = hashSetOf()
        /**
         * Zero means the layout width from the item layout is left untouched.
         */
        var columnWidth: Int = 0
        /**
         * Holds the set given to updateSelection, including ids that match no item.
         */
        var selectedKeys: HashSet<String> = hashSetOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = IconPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            return IconViewHolder(binding)
        }

        inner class IconViewHolder(val binding: IconPickerItemBinding) : RecyclerView.ViewHolder(binding.container), CheckableIconView.OnCheckedChangeListener {

            /**
             * Unchecking is allowed only when the model has a default icon, and check events are
             * listened to only for checkable models. Non-recyclable holders keep a late
             * asynchronous icon result from landing on a holder rebound to another item.
             */
            init {
                binding.checkView.enableUncheck = model.defaultIcon != null
                if (model.checkable) {
                    binding.checkView.setOnCheckedChangeListener(this)
                }
                setIsRecyclable(false)
            }

            /**
             * For example {"a", "b"} publishes "a#b", and an empty set publishes null, making
             * isFilled false.
             */
            private fun publishSelection() = setSelectedId(if (selectedKeys.isNotEmpty()) selectedKeys.joinToString("#") else null)

            /**
             * In single-select mode this item's index and id replace the old ones and all items
             * are rebound so the others show unchecked. In multi-select mode the id is added.
             * After publishing, the item's action runs. Unchecking removes the id and runs the
             * model's default icon action.
             */
            override fun onCheckedChanged(view: CheckableIconView, isChecked: Boolean) {
                if (isChecked) {
                    if (!model.multiSelect) {
                        // With nothing selected this yields -1, and removing -1 leaves the set
                        // unchanged.
                        val oldPosition = if (selectedPositions.isNotEmpty()) selectedPositions.last() else -1
                        selectedPositions.remove(oldPosition)
                        selectedPositions.add(absoluteAdapterPosition)
                        binding.currentItem?.let {
                            val x: HashSet<String> = hashSetOf(it.id)
                            updateSelection(x)
                        }
                        notifyDataSetChanged()
                    } else {
                        binding.currentItem?.let {
                            selectedKeys.add(it.id)
                        }
                    }
                    publishSelection()

                    binding.currentItem?.action?.let {
                        host.performAction(it)
                    }

                } else {
                    binding.currentItem?.let {
                        selectedKeys.remove(it.id)
                    }
                    publishSelection()
                    model.defaultIcon?.let {
                        host.performAction(it)
                    }
                }
                if (isExpanded) setExpanded(false)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as IconViewHolder
            val item = items[position]
            holder.binding.currentItem = item
            holder.binding.indicator.isVisible = isExpanded
            if (columnWidth != 0) {
                holder.binding.container.layoutParams.width = columnWidth
            }

            val iconParser = item.iconParser
            // With a selected icon, that icon loads first and the normal icon second, and both are
            // combined. StateListDrawable uses the first matching state, so the empty state must
            // come last as the fallback. If the selected icon loads without a drawable, no image
            // is set.
            item.selectedIconParser?.let {
                IconLoaderProvider.Companion.loader()
                    .create()
                    .load(it, holder.itemView.context)
                    .fetch(null) { result1 ->
                        if (result1.drawable != null) {
                            IconLoaderProvider.Companion.loader()
                                .create()
                                .load(iconParser, holder.itemView.context)
                                .fetch(null) { result2 ->

                                    holder.binding.checkView.setImageDrawable(StateListDrawable().apply {
                                        addState(intArrayOf(android.R.attr.state_selected), result1.drawable)
                                        addState(intArrayOf(android.R.attr.state_checked), result1.drawable)
                                        addState(intArrayOf(), result2.drawable)
                                    })
                                }
                        }
                    }
            } ?: run {
                IconLoaderProvider.Companion.loader()
                    .create()
                    .load(iconParser, holder.itemView.context)
                    .into(holder.binding.checkView, null)
            }

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
            // optional selected color uses the same state order as the icons.
            val selectedColor = item.selectedColor?.let {
                ShapeDrawable(OvalShape()).apply {
                    paint.color = Color.parseColor(it)
                }
            }
            val bgDrawable = ShapeDrawable(OvalShape()).apply {
                paint.color = Color.parseColor(item.color)
            }
            val drawable = if (selectedColor == null) bgDrawable else StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), selectedColor)
                addState(intArrayOf(android.R.attr.state_selected), selectedColor)
                addState(intArrayOf(), bgDrawable)
            }

            // Checked state comes from selectedKeys at bind time, so a selection change needs a
            // rebind to show.
            val isChecked: Boolean = selectedKeys.contains(item.id)
            holder.binding.checkView.background = drawable
            holder.binding.checkView.checkedOnly = isChecked

            // For non-checkable models no check listener is attached. The callback passed here
            // runs the item's action without changing the selection.
            if (!model.checkable) {
                holder.binding.checkView.setUncheckable {
                    item.action?.let {
                        host.performAction(it)
                    }
                }
            }

            // Reported as a CheckBox in multi-select mode and a RadioButton otherwise. isChecked
            // is captured at bind time, and the HTML item text is reduced to plain text.
            holder.binding.container.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.isCheckable = true
                    info.isChecked = isChecked
                    val multiSelect = model.multiSelect
                    info.className = if (multiSelect) CheckBox::class.qualifiedName else RadioButton::class.qualifiedName
                    info.text = TextFormatter.getInstance().parseHtml(item.text).toString()
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Ids that match no item are ignored when computing indices. With items [a, b, c] and ids
         * {c, x}, the indices are {2}.
         */
        fun updateSelection(selectedIds: HashSet<String>) {
            selectedKeys = selectedIds
            val itemIds = items.asSequence().map { it.id }.toHashSet()
            val newSelectedIds = itemIds.intersect(selectedIds)
            val selectedIndices = items.asSequence().mapIndexed { index, item ->
                Pair(index, item)
            }.filter {
                newSelectedIds.contains(it.second.id)
            }.map {
                it.first
            }.toHashSet()
            // Only the newly selected indices are notified. Previously selected ones are left to
            // other calls such as notifyDataSetChanged.
            if (selectedPositions != selectedIndices || selectedPositions.isEmpty()) {
                selectedIndices.forEach {
                    notifyItemChanged(it)
                }
                selectedPositions = selectedIndices
            }
        }
    }

    companion object {

        // Width of a single item so that the items fill the available width of the list.
        fun computeColumnWidth(totalWidth: Int, context: Context, columns: Int): Int {

            // Otherwise the width, less 30% of the preferred width, is split over as many
            // preferred-width columns as fit. With 1000 and a preferred width of 200 this gives
            // (1000 - 60) / 5 = 188. totalWidth must be at least the preferred width, or the
            // divisor is zero and the call throws ArithmeticException.
            return if (columns == 4) totalWidth / 4 else {
                val pref = context.resources.getDimension(2131165355).toInt()
                (totalWidth - (pref * 0.3).toInt()) / (totalWidth / pref)
            }
        }
    }
}
