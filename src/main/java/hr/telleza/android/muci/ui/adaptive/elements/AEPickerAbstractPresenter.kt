/*
 * Shows a picker model's items as pages in a pager and keeps the model's selected key in step with
 * the visible page. init hands the items to the provider, attaches the adapter, restores the
 * preselected key (falling back to the first item), and only then listens for page changes. Page
 * selections go through updateValue and, when a channel exists, are published on the "MAIN" event
 * bus. A value applied before the host view has a size is parked in selectedIndex and applied by a
 * one-shot global layout listener. Subclasses supply the pager, adapter, item list, host view and
 * holders.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import common.ExtendedItemCallback
import common.PickerAdapter
import common.PickerContext
import common.PickerDecorator
import common.PickerItem
import common.PickerModel
import common.PickerPager
import common.PickerValues
import common.PickerView

/**
 * Base presenter for a [PickerModel] whose [PickerItem]s are shown in a [PickerPager].
 */
abstract class AEPickerAbstractPresenter<
    MODEL : PickerModel,
    PICKER_ITEM : PickerItem,
    PAGER_TYPE : PickerPager<ADAPTER_TYPE, PICKER_ITEM, *, *, *>,
    ADAPTER_TYPE : PickerAdapter<PICKER_ITEM, *>>(
    context: PickerContext,
    model: MODEL,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<MODEL>(context, model, parent), PickerPager.PagerListener {

    override fun init() {
        super.init()

        updateItemsProvider(itemPresenters)
        pager.setAdapter(adapter)

        val root = hostView
        // The listener removes itself on its first callback, so it only covers the first layout
        // pass after init.
        root.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(root, this)
        )

        pickerView()?.setViewPagerWrapper(pager)

        if (itemPresenters.isNotEmpty()) {
            model.selectedKey?.let {
                // Example: with keys [a, b, c] and selectedKey "b" this gives 1; a key not in the
                // list gives -1, which the next line turns into 0.
                var preselectedIndex = itemPresenters.indexOfFirst { item -> keyOf(item) == model.selectedKey }
                preselectedIndex = if (preselectedIndex != -1) preselectedIndex else 0

                pager.setPosition(preselectedIndex)
                pickerView()?.invalidate()

                // Reads the position back from the pager instead of reusing preselectedIndex, so
                // the model stores whatever page the pager actually settled on.
                model.selectedKey = keyOf(itemPresenters[pager.selectedPosition()])
            } ?: run {
                // With no selected key the first item becomes the selection; an empty list leaves
                // selectedKey untouched.
                model.selectedKey = keyOf(itemPresenters[0])
            }
        }

        pager.notifyChanged()

        // Added after the initial setPosition, so that call cannot reach this presenter's
        // onPageSelected.
        pager.addListener(this)
    }

    fun removeItemByKey(key: String) {
        // Matches on item.key directly, not keyOf; an unknown key does nothing.
        val index = itemPresenters.indexOfFirst { it.key == key }

        if (index >= 0) {
            itemPresenters.removeAt(index)
            adapter.notifyRemoved(index)
        }
    }

    override fun isEnabled() = enabled

    final override fun collectValues(values: PickerValues): PickerValues {
        // Only the selected page contributes: its item's extraValues, then every decorator of its
        // holder, before the base presenter adds its own values.
        val position = pager.selectedPosition()

        // An out-of-range position, such as -1 on an empty list, skips straight to the base
        // values.
        if (position in 0 until itemPresenters.size) {
            itemPresenters[position].let { item ->
                item.extraValues?.let {
                    values.addAll(it)
                }
            }

            holderAt(position)?.let { holder ->
                holder.decorators
                    .forEach {
                        it.decorate(values)
                    }
            }
        }

        return super.collectValues(values)
    }

    final override fun applyValue(key: String, value: String?) {
        // The incoming value, not the key, is compared with keyOf; a value matching no item is
        // ignored.
        val index = itemPresenters.indexOfFirst { keyOf(it) == value }

        if (index != -1) {
            val view = hostView

            // Not laid out yet: the selection is applied after the next layout pass
            if (view.height <= 0 && view.width <= 0) {
                selectedIndex = index
            } else {
                applySelection(index)
            }
        }
    }

    final override fun acceptValue(key: String, value: String?) {
        // Intentionally empty
    }

    override fun onValuesChanged(refreshing: Boolean, excludedChannels: Array<String>?) {
        if (hasChannel) {
            // Publishes the current value under the model's channel name, skipping the excluded
            // channels.
            eventBusProvider.get().channel("MAIN")
                .publish(model.channelName, currentValue(), excludedChannels)

            if (refreshing) {
                // On refresh, only the selected page's ExtendedItemCallback decorators are
                // notified.
                val position = pager.selectedPosition()

                if (position >= 0) {
                    holderAt(position)?.let { holder ->
                        holder.decorators
                            .filterIsInstance<ExtendedItemCallback>()
                            .forEach { callback ->
                                callback.onValuesChanged(true, excludedChannels)
                            }
                    }
                }
            }
        }
    }

    final override fun onPageScrolled(position: Int, offset: Float) {
        // Empty implementation of navigation scroll
    }

    final override fun onPageScrollStateChanged(state: Int) {
        // Empty implementation of navigation scrolling state
    }

    override fun onPageSelected(position: Int) {
        // Guards against an empty list; position itself is taken as a valid index.
        if (itemPresenters.isNotEmpty()) {
            updateValue(keyOf(itemPresenters[position]))
        }
    }

    protected fun currentPosition(): Int = pager.selectedPosition()

    protected abstract val pager: PAGER_TYPE

    protected abstract val adapter: ADAPTER_TYPE

    protected abstract fun updateItemsProvider(items: List<PICKER_ITEM>)

    protected abstract fun pickerView(): PickerView?

    abstract val itemPresenters: MutableList<PICKER_ITEM>

    abstract fun keyOf(item: PICKER_ITEM): String?

    protected abstract val hostView: View

    abstract fun holderAt(position: Int): PickerHolder<PICKER_ITEM>?

    abstract class PickerHolder<PICKER_ITEM : PickerItem>(
        private val context: PickerContext,
        private val binding: ViewDataBinding?
    ) : View.OnClickListener {
        // Set by bind; until then, or when the item has no selection, a click does nothing.
        private var item: PICKER_ITEM? = null

        val decorators = mutableListOf<PickerDecorator>()

        protected fun hostContext(): PickerContext = context

        open fun binding(): ViewDataBinding? = binding

        override fun onClick(v: View?) {
            item?.selection?.let {
                context.select(it)
            }
        }

        open fun bind(item: PICKER_ITEM) {
            this.item = item

            binding()?.root?.let {
                // The root view's tag carries the bound item's key.
                it.tag = this.item?.key
            }
        }

        open fun attachClick() {
            binding()?.root?.setOnClickListener(this)
        }

        /** Readies the item's content once its page is shown (or about to be). */
        open fun activate() = Unit
    }

    protected fun applySelection(position: Int) {
        pager.setPosition(position)
        pickerView()?.invalidate()
    }

    /**
     * Pending index from applyValue while the host view has no size; cleared once applied.
     */
    private var selectedIndex: Int? = null
    protected open val enabled: Boolean = true

    class GlobalLayoutListener(
        private val view: View,
        private val presenter: AEPickerAbstractPresenter<*, *, *, *>
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes this run once; it then requests another layout and
            // applies any pending selection.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            view.requestLayout()

            presenter.selectedIndex?.let { index ->
                presenter.applySelection(index)
                presenter.selectedIndex = null
            }
        }
    }
}
