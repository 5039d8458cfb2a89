package o

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The child view of one item of a [ChildContainerLayout]: the item's two label texts, one above
 * the other, its selected pair while the view is selected; the item's description is the view's
 * content description.
 */
class ContainerChildView(context: Context, private val item: ChildItemModel, val config: ChildConfig) :
    LinearLayout(context), ContainerChild {

    private val primaryView = TextView(context)
    private val secondaryView = TextView(context)

    init {
        orientation = VERTICAL
        addView(primaryView)
        addView(secondaryView)
        contentDescription = item.contentDescription
        showTexts(false)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        showTexts(selected)
    }

    private fun showTexts(selected: Boolean) {
        TextBindingAdapters.bindText(primaryView, if (selected) item.selectedPrimaryText else item.primaryText)
        TextBindingAdapters.bindText(secondaryView, if (selected) item.selectedSecondaryText else item.secondaryText)
    }
}
