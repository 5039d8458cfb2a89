package o

import android.view.View
import android.widget.TextView

/**
 * A row built into a list container (o.GenericListItem is one): it shows a title and an optional
 * subtitle, has a row [type], and hands itself to its [itemConfig] once its texts are set.
 */
abstract class ListItem(
    @JvmField val itemConfig: ((ListItem) -> Unit)?,
    @JvmField val type: Int
) {
    abstract val titleView: TextView
    abstract val subtitleView: TextView

    /**
     * Sets the title; the subtitle shows only when there is one. Then the item's config (if any)
     * is applied, so it sees the texts.
     */
    fun setTitleAndSubtitle(title: String, subtitle: String?) {
        titleView.text = title
        if (subtitle.isNullOrEmpty()) {
            subtitleView.visibility = View.GONE
        } else {
            subtitleView.text = subtitle
            subtitleView.visibility = View.VISIBLE
        }
        itemConfig?.invoke(this)
    }
}
