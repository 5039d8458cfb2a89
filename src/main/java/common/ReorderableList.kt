package common

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/** The binding of a reorderable list's layout (element_ae_list): its RecyclerView. */
typealias ReorderableListBinding = ListBinding

/** The line drawn between the rows of a list. */
typealias ListDividerDecoration = ListItemDecoration

/** An entry of a reorderable list: its id, the label its value is made of, and the element it shows (null: its label). */
@JsonIgnoreProperties(ignoreUnknown = true)
class ReorderableItem {
    var id: String? = null
    var label: String? = null

    @set:JsonDeserialize(using = adaptive.AEElementDeserializer::class)
    var element: AECell? = null
}

/**
 * The model of an AEReorderableList element: its entries (values), the template an entry's row is
 * shown through when it brings no element, the separator its value joins the labels with, and the
 * MAIN event keys it hears.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class ReorderableListState : InteractiveValueModel, AEElement {
    override var aid: String = ""
    override var name: String = ""
    override var stateSource: String? = null
    override var enabledCondition: String? = null
    override var visibilityCondition: String? = null
    override var value: String? = null

    var values: List<ReorderableItem> = emptyList()

    @set:JsonDeserialize(using = adaptive.AEElementDeserializer::class)
    var template: AECell? = null

    var separator: String = ","

    var keys: List<String>? = null

    override fun getType(): String = "AEReorderableList"
}

/** Where a list's entries come from: given ones (items), whether more can be loaded, under which cache key and filters. */
class ListItemsSource(
    @JvmField val items: List<ReorderableItem>?,
    @JvmField val loadable: Boolean,
    @JvmField val cacheKey: String?,
    @JvmField val filters: ListItems?,
)

/** A row that shows it is being dragged. */
interface DragAware {
    fun setDragging(dragging: Boolean)
}

/** An element that hears its screen being shown and the single events it listens for. */
interface ScreenLifecycleListener {
    fun onScreenShown() = Unit
    fun onEvent(name: String, value: String?)
    fun onEventResult(name: String, value: String?)
    fun onEventCancelled(name: String?)
}

/**
 * Shows the entries of a reorderable list, one row each: the entry's element through the screen's
 * presenter factory, else its label. items is the list in its current order (a drag swaps in it).
 */
class ReorderableListAdapter(
    private val host: AEContext,
    private val template: AECell?,
    val pageSize: Int,
    source: ListItemsSource,
    val filterState: FilterState?,
    val cacheSeconds: Long?,
    val pageCount: Int?,
    val cachingEnabled: Boolean,
    val dragEnabled: Boolean,
) : RecyclerView.Adapter<ReorderableListAdapter.RowHolder>() {

    val items: MutableList<ReorderableItem> = source.items.orEmpty().toMutableList()

    /** A row: it is raised and tinted while dragged. */
    class RowHolder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame), DragAware {
        override fun setDragging(dragging: Boolean) {
            frame.isActivated = dragging
            frame.translationZ = if (dragging) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, frame.resources.displayMetrics
            ) else 0f
            frame.setBackgroundColor(if (dragging) Color.parseColor("#FFE3ECF7") else Color.TRANSPARENT)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val frame = holder.frame
        frame.removeAllViews()
        val item = items[position]
        val element = item.element ?: template
        if (element != null) {
            val presenter = host.getComponents().getTabFactory().createTabView(host, element, frame)
            frame.addView(presenter.getView())
            presenter.initView()
        } else {
            frame.addView(labelView(frame.context, item.label))
        }
    }

    private fun labelView(context: Context, label: String?) = TextView(context).apply {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        text = label
    }
}

/** The library's ItemTouchHelper, with a callback that drags rows up and down and never swipes. */
class ReorderTouchHelper(callback: ReorderTouchHelper.Callback) : ItemTouchHelper(callback) {

    abstract class Callback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = onSwiped(viewHolder)

        abstract fun onSwiped(viewHolder: RecyclerView.ViewHolder)
    }
}
