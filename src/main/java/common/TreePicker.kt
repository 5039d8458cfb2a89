package common

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter

/**
 * The model of a tree picker: its items (top-level groups and the options under them, by
 * parentId), the id chosen before and the value it writes when an option is chosen.
 */
interface TreePickerValue : InteractiveValueModel {
    val items: List<PickerItem>?
    val selectedId: String?
    val icon: AEValue?
}

/** Binding of the tree picker layout: the search field and the container of its groups. */
class TreePickerBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val rootView: View = root

    @JvmField
    val searchView: SearchView = root.findViewById<SearchView>(R.id.searchView)!!

    @JvmField
    val container: LinearLayout = root.findViewById<LinearLayout>(R.id.container)!!
}

/**
 * One group of a tree picker: a header with the group's title that opens and closes it, and its
 * options as radio buttons whose ids are their positions among the group's children.
 */
class TreePickerItemView(context: Context?, @JvmField val parentNode: AETreePickerPresenter.ItemNode) :
    LinearLayout(requireNotNull(context)) {

    /** The header, its title and the group's options. */
    class Binding(@JvmField val header: LinearLayout, @JvmField val title: TextView, @JvmField val radioGroup: RadioGroup)

    @JvmField
    val binding: Binding

    private var listener: RadioGroup.OnCheckedChangeListener? = null

    /** Whether the options are hidden. */
    val collapsed: Boolean get() = binding.radioGroup.visibility != View.VISIBLE

    init {
        orientation = VERTICAL
        val title = TextView(context).apply { text = parentNode.item.label ?: parentNode.item.id }
        val header = LinearLayout(context).apply { addView(title) }
        val radioGroup = RadioGroup(context).apply { visibility = View.GONE }
        addView(header)
        addView(radioGroup)
        binding = Binding(header, title, radioGroup)
        header.setOnClickListener { if (collapsed) expand(this) else collapse() }
    }

    /** Hears the options the user picks (not those checked by the picker itself). */
    fun setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener) {
        this.listener = listener
    }

    fun collapse() {
        binding.radioGroup.visibility = View.GONE
        binding.header.isSelected = false
    }

    /** Marks the group as holding the chosen option and opens it (or only marks it). */
    fun select(selected: Boolean) {
        binding.header.isSelected = selected
        if (selected) binding.radioGroup.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun expand(view: TreePickerItemView) {
            view.binding.radioGroup.visibility = View.VISIBLE
        }

        /** Adds a radio button for each child, its id its position, its text the child's label. */
        @JvmStatic
        fun addChildren(children: List<AETreePickerPresenter.ItemNode>?, view: TreePickerItemView) {
            children.orEmpty().forEachIndexed { index, child ->
                val button = RadioButton(view.context).apply {
                    id = index
                    text = child.item.label ?: child.item.id
                    setOnClickListener { view.listener?.onCheckedChanged(view.binding.radioGroup, index) }
                }
                view.binding.radioGroup.addView(button)
            }
        }
    }
}
