/*
 * Shows a grid-list element as a RecyclerView laid out in a grid. When bound, it builds an
 * ElementListAdapter from the element's item template, style and content. It then sets the column
 * count, adds cell spacing, attaches the adapter and turns off overscroll effects. Selection state
 * passed in from outside is ignored.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter
import shared.ElementListAdapter
import shared.GridListBinding
import shared.GridListElement
import shared.GridSpacingItemDecoration
import shared.UiFacade

internal open class AEGridListPresenter(
    uiFacade: UiFacade,
    element: GridListElement,
    parent: ViewGroup
) :
    AEInteractiveAbstractPresenter<GridListElement>(uiFacade, element, parent) {

    override val isScrollContainer: Boolean
        get() = true

    /**
     * Assigned only in onBind, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ElementListAdapter

    override val binding: GridListBinding =
        GridListBinding.inflate(LayoutInflater.from(parent.context), parent)

    /**
     * Each setting is read from elementContext cast to GridListElement, and that cast throws
     * ClassCastException for any other element type.
     */
    override fun onBind() {
        super.onBind()
        adapter = ElementListAdapter(
            uiFacade,
            (elementContext as GridListElement).itemTemplate,
            (elementContext as GridListElement).itemStyle,
            (elementContext as GridListElement).content,
            null,
            null,
            null,
            false
        )
        // GridLayoutManager throws IllegalArgumentException for a column count below 1. The
        // spacing that follows is 16dp converted to pixels and truncated, for example 16dp at
        // density 2.75 gives 44 px.
        binding.recyclerView.layoutManager =
            GridLayoutManager(uiFacade.context, (elementContext as GridListElement).columnCount)
        // 16dp spacing between grid cells
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                (elementContext as GridListElement).columnCount,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    binding.recyclerView.context.resources.displayMetrics
                ).toInt()
            )
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Accepts selection state and values but does nothing with either.
     */
    fun applyState(isSelected: Boolean, value: Array<String>?) = Unit
}
