package common

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.BindableText
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The model of a simple picker: its items (shown side by side in a list that snaps to one), its
 * transformation ("transformation/card", "/shrink", "/no_transformation"; null: the plain list)
 * and whether it is compact (its indicator shown).
 */
interface SimplePickerModel : PickerModel {
    val title: String?
    val items: List<SimplePickerItem>
    val compact: Boolean
}

/** What an item of a simple picker shows: an element the presenter factory builds. */
typealias ItemTemplate = AEElement

/** A template of one element: with more than one item, each item takes three quarters of the width. */
interface SingleItemTemplate : AEElement

/** A template of several elements: each item is about 216 dp wide. */
interface MultiItemTemplate : AEElement

/**
 * An item of a simple picker: its id, its text (the value the picker takes when it is chosen), the
 * element it shows, its style and the events it sends.
 */
class SimplePickerItem @JsonCreator constructor(
    @JsonProperty("id") id: String,
    @JsonProperty("label") label: String?,
    @JsonProperty("template") @JsonDeserialize(using = adaptive.AEElementDeserializer::class)
    @JvmField val template: ItemTemplate,
    @JsonProperty("style") style: String? = null,
    @JsonProperty("actions") actions: List<EventDefinition>? = null
) : o.PickerItem(id, label, style, actions)

/** Binding of a simple picker: its list of items. */
class PickerRootBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)!!
}

/** Binding of an item page of a simple or product picker: its text and the container of its content. */
class SimpleProductItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val label: TextView = root.findViewById<TextView>(R.id.label)!!

    @JvmField
    val container: FrameLayout = root.findViewById<FrameLayout>(R.id.container)!!
}

/**
 * The adapter side of a list picker: the list adapter whose items are the picker's items; VH is
 * the picker's view holder.
 */
class PickerSession<ITEM : PickerItem, VH : RecyclerView.ViewHolder>(
    val listAdapter: o.DelegateAdapter<ITEM, RecyclerView.ViewHolder>
) : PickerAdapter<ITEM, VH> {

    override fun notifyRemoved(position: Int) {
        (listAdapter.items as MutableList<ITEM>).removeAt(position)
        listAdapter.notifyItemRemoved(position)
    }
}

/**
 * The pager of a list picker on a RecyclerView: the selected item is the one whose view sits
 * nearest the list's centre once a scroll comes to rest.
 */
class RecyclerPickerPager<ITEM : PickerItem, VH : RecyclerView.ViewHolder>(val recyclerView: RecyclerView) :
    PickerPager<PickerSession<ITEM, VH>, ITEM, RecyclerView, VH, Unit> {

    private val listeners = mutableListOf<PickerPager.PagerListener>()
    private var selected = 0

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                listeners.toList().forEach { it.onPageScrolled(selected, 0f) }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listeners.toList().forEach { it.onPageScrollStateChanged(newState) }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    centredPosition()?.let { select(it) }
                }
            }
        })
    }

    /** The adapter position of the child nearest the list's centre; null with no children. */
    private fun centredPosition(): Int? {
        val centre = recyclerView.width / 2
        return (0 until recyclerView.childCount)
            .map { recyclerView.getChildAt(it) }
            .minByOrNull { Math.abs((it.left + it.right) / 2 - centre) }
            ?.let { recyclerView.getChildAdapterPosition(it) }
            ?.takeIf { it != RecyclerView.NO_POSITION }
    }

    private fun select(position: Int) {
        if (position == selected) return
        selected = position
        listeners.toList().forEach { it.onPageSelected(position) }
    }

    override fun setAdapter(adapter: PickerSession<ITEM, VH>) {
        recyclerView.adapter = adapter.listAdapter
    }

    override fun setPosition(position: Int) {
        recyclerView.scrollToPosition(position)
        select(position)
    }

    override fun selectedPosition(): Int = selected

    override fun notifyChanged() {
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun addListener(listener: PickerPager.PagerListener) {
        if (listener !in listeners) listeners.add(listener)
    }
}

/** An item of a list picker with the presenter of its page and, once bound, its view holder. */
class PickerEntry<ITEM, PRESENTER, VH>(val item: ITEM, val presenter: PRESENTER) {
    var holder: VH? = null
}

/** Wrappers a list picker hands its list adapter the items in. */
object PickerWrappers {
    class ItemWrapper<ITEM>(val item: ITEM)
}

/** The model of a product picker: its products (paged one each), transformation and whether they are selectable. */
interface ProductPickerModel : PickerModel {
    val title: String?
    val products: List<ProductModel>
    val selectable: Boolean
}

/** A product of a product picker: its id (its value), its summary text and the elements it shows. */
class ProductModel @JsonCreator constructor(
    @JsonProperty("id") id: String,
    @JsonProperty("summary") @JvmField val summary: BindableText?,
    @JsonProperty("content") @JvmField val content: model.AEGroupVertical,
    @JsonProperty("style") style: String? = null,
    @JsonProperty("actions") actions: List<EventDefinition>? = null
) : o.PickerItem(id, null, style, actions)

/** An element drawn as a card: a product whose first element is one overlaps its neighbours less. */
interface CardElementModel : AEElement

/** Binding of a product picker: the pager of products and its indicator. */
class ElementAeProductPagerBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val pager: o.PagerView = root.findViewById<o.PagerView>(R.id.pager)!!

    @JvmField
    val indicator: PickerLayout = root.findViewById<PickerLayout>(R.id.indicator)!!
}
