/*
 * Presents a reorderable list whose row order the user changes by dragging. The binding is
 * inflated at construction, but the adapter exists only after onAttached builds it from the
 * state's values and template. onAttached also wires a linear layout, dividers and a touch helper
 * into the RecyclerView. The helper's callback swaps rows in the adapter's own item list, and
 * getValueText reads that list, so the text follows every drag. Keyed events are subscribed on the
 * MAIN channel, and SCREEN_SHOWN is subscribed when the screen is shown.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter

import java.util.Collections

import common.AEContext
import common.BindingInflater
import common.DragAware
import common.ListDividerDecoration
import common.ListItemsSource
import common.ReorderTouchHelper
import common.ReorderableListAdapter
import common.ReorderableListBinding
import common.ReorderableListState
import common.ScreenLifecycleListener

/**
 * Presenter klasa za [ReorderableListState]
 */
class AEReorderableListPresenter(host: AEContext,
                                 private val state: ReorderableListState,
                                 parent: ViewGroup): AEInteractiveValueAbstractPresenter<ReorderableListState>(host, state, parent),
    ScreenLifecycleListener {

    override val binding: ReorderableListBinding
    /**
     * Assigned only in onAttached, so calling getValueText or dragging before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ReorderableListAdapter
    private val dragDropEnabled = true

    init {
        val inflater = LayoutInflater.from(host.context)
        binding = BindingInflater.inflate(inflater, 2131558513, parent, false)
    }

    fun isDragDropEnabled(): Boolean = dragDropEnabled

    fun isReorderable(): Boolean = true

    /**
     * Joins labels in the adapter's current order and turns a null label into an empty string. For
     * example, labels "A", null, "C" with separator "," give "A,,C", and an empty list gives "".
     */
    fun getValueText(): String {
        return adapter.items.joinToString(state.separator) { it.label ?: "" }
    }

    override fun onAttached() {
        super.onAttached()

        val listItemsSource = ListItemsSource(
            state.values,
            false,
            null,
            null
        )

        adapter = ReorderableListAdapter(
            host,
            state.template,
            1,
            listItemsSource,
            null,
            null,
            null,
            false,
            true
        )

        val layoutManager = LinearLayoutManager(host.context)
        val touchHelper = ReorderTouchHelper(swipeCallback)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(ListDividerDecoration(host.context))
            adapter = this@AEReorderableListPresenter.adapter
        }.also { recyclerView ->
            // Povezivanje pomoćnika za premještanje s listom; prethodna lista se najprije odspaja
            touchHelper.attachToRecyclerView(recyclerView)
        }

        // A null key list subscribes nothing, and each non-null key adds one subscription with
        // this presenter as the receiver.
        state.keys?.forEach {
            host.eventBus().channel("MAIN").subscribe(host, this, it)
        }
    }

    override fun onScreenShown() {
        super.onScreenShown()
        host.eventBus().channel("SCREEN_LIFECYCLE")
            .subscribe(host, this, "SCREEN_SHOWN")
    }

    override fun onEvent(name: String, value: String?) {
    }

    override fun onEventResult(name: String, value: String?) {
    }

    override fun onEventCancelled(name: String?) {
    }

    /**
     * Handles only drag moves, so a swipe leaves the list unchanged.
     */
    private val swipeCallback: ReorderTouchHelper.Callback = object : ReorderTouchHelper.Callback() {

        override fun onMove(
            recyclerView: RecyclerView,
            from: ViewHolder,
            to: ViewHolder,
        ): Boolean {
            // Pozicija stavke u adapteru, odnosno -1 ako stavka nije vezana uz listu
            val fromPosition = from.bindingAdapterPosition
            val toPosition = to.bindingAdapterPosition

            // The swap changes the adapter's data, and the notify call that follows tells the
            // view. Both are needed so the rows on screen match the items getValueText joins. For
            // example, moving the row at 0 onto 1 exchanges those two items.
            Collections.swap(adapter.items, fromPosition, toPosition)
            // Obavijest promatračima adaptera o pomaku stavke
            adapter.notifyItemMoved(fromPosition, toPosition)

            // Returning true reports that the move was applied to the data.
            return true
        }

        override fun onSwiped(viewHolder: ViewHolder) {
        }

        override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // 2 = stanje povlačenja
            if (actionState == 2) {
                // The safe cast leaves view holders that do not implement DragAware unmarked.
                val target = viewHolder as? DragAware
                target?.setDragging(true)
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Clears the dragging mark set in onSelectedChanged once the drag ends.
            val target = viewHolder as? DragAware
            target?.setDragging(false)
        }
    }
}
