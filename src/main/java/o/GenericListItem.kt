/*
 * Builds one list row from a generic layout and attaches it to the given parent as soon as it is
 * constructed. The init block inflates the row, keeps its title, subtitle and icon views, sets the
 * click listener and content description, fills the texts through the inherited
 * setTitleAndSubtitle, and shows the divider and icon only when asked.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.rs.R

class GenericListItem private constructor(
    rawTitle: String,
    rawSubtitle: String?,
    itemConfig: ((ListItem) -> Unit)?,
    clickListener: View.OnClickListener,
    type: Int,
    rawIcon: Int? = null,
    hasDivider: Boolean = false,
    context: Context?,
    parent: ViewGroup
) : ListItem(itemConfig, type) {
    override val titleView: TextView
    override val subtitleView: TextView
    var iconView: ImageView

    init {
        // The row is inflated without attaching, so the parent supplies its layout params, and it
        // is added to the parent explicitly a few steps later.
        val generic = LayoutInflater.from(context).inflate(
            R.layout.layout_list_item_generic,
            parent,
            false
        )
        // Each lookup uses !!, so a layout lacking textTitle, textSubtitle or iconStart throws
        // NullPointerException during construction.
        titleView = generic.findViewById(R.id.textTitle)!!
        subtitleView = generic.findViewById(R.id.textSubtitle)!!
        iconView = generic.findViewById(R.id.iconStart)!!
        generic.contentDescription = rawTitle
        generic.setOnClickListener(clickListener)
        parent.addView(generic)
        // This call comes after the view lookups, so the overridden titleView and subtitleView are
        // already assigned.
        setTitleAndSubtitle(rawTitle, rawSubtitle)
        val divider = generic.findViewById<View>(R.id.divider)!!
        divider.visibility =
            if (hasDivider) View.VISIBLE else View.GONE
        if (rawIcon != null) {
            iconView.visibility =
                View.VISIBLE
            iconView.setImageResource(rawIcon)
        } else {
            // ConstraintLayout.GONE is the inherited View.GONE constant, so a null rawIcon simply
            // hides the icon.
            iconView.visibility =
                androidx.constraintlayout.widget.ConstraintLayout.GONE
        }
    }
}
