package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import common.AECell
import common.AEContext
import common.InteractiveElementModel
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The screen host under the name the list presenters use. */
typealias UiFacade = AEContext

/** An entry of a list: its id and the element it shows (null: the list's item template). */
open class ListItem(@JvmField val id: String?, @JvmField val element: AECell? = null)

/** The entries of a list and whether the back end holds more of them. */
class ListContent(@JvmField var items: MutableList<ListItem>?, @JvmField var hasMore: Boolean = false)

/**
 * The model of a grid list: its entries, the element shown for an entry that brings none, the
 * background colour of a cell ("#AARRGGBB", null: none) and the number of columns.
 */
interface GridListElement : InteractiveElementModel {
    val itemTemplate: AECell?
    val itemStyle: String?
    val content: ListContent?
    val columnCount: Int
}

/** Binding of the grid list layout: its list. */
class GridListBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): GridListBinding =
            GridListBinding(inflater.inflate(R.layout.element_ae_grid_list, parent, false))
    }
}

/** The grid spacing under the name the list presenters use. */
typealias GridSpacingItemDecoration = app.GridSpacingItemDecoration

/**
 * Shows each entry of a list through the presenter the screen's factory makes for its element (or
 * for the item template): a header element first when given, each cell on the item style's
 * background. A tap on an entry tells the listener; in a selectable list it also toggles the
 * entry's selection (entries whose ids are in selectedIds start selected).
 */
open class ElementListAdapter(
    private val host: AEContext,
    private val itemTemplate: AECell?,
    private val itemStyle: String?,
    content: ListContent?,
    private val listener: ItemListener?,
    selectedIds: Collection<String>?,
    private val header: AECell?,
    private val selectable: Boolean
) : RecyclerView.Adapter<ElementListAdapter.CellHolder>() {

    /** Hears taps on entries: the entry's id and its position among the entries. */
    interface ItemListener {
        fun onItemTapped(tapElementField: String, tapElementValue: Int)
    }

    class CellHolder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)

    /** The entries shown. */
    var items: MutableList<ListItem> = content?.items ?: mutableListOf()

    /** The ids of the selected entries. */
    val selected: MutableSet<String> = selectedIds.orEmpty().toMutableSet()

    private val offset get() = if (header != null) 1 else 0

    override fun getItemCount(): Int = items.size + offset

    override fun getItemViewType(position: Int): Int = if (position < offset) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder =
        CellHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val frame = holder.frame
        frame.removeAllViews()
        val item = if (position < offset) null else items[position - offset]
        val element = if (item == null) header else item.element ?: itemTemplate
        if (element != null) {
            val presenter = host.getComponents().getTabFactory().createTabView(host, element, frame)
            frame.addView(presenter.getView())
            presenter.initView()
        }
        if (item == null) return
        itemStyle?.let { frame.setBackgroundColor(host.getComponents().getStyler().styleColorARGB(it)) }
        frame.isSelected = item.id != null && item.id in selected
        frame.setOnClickListener {
            val id = item.id ?: return@setOnClickListener
            if (selectable) {
                if (!selected.remove(id)) selected += id
                frame.isSelected = id in selected
            }
            listener?.onItemTapped(id, holder.bindingAdapterPosition - offset)
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
