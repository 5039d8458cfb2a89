/*
 * Base for list items that pass themselves to an action and fill a title and an optional subtitle
 * into views supplied by subclasses.
 */
package o

import android.view.View
import android.widget.TextView

abstract class TitledItem(val action: (TitledItem) -> Unit, val layoutResId: Int) {
    abstract val titleView: TextView
    abstract val subtitleView: TextView

    /**
     * A null subtitle hides the subtitle view instead of setting its text.
     */
    protected fun bindTexts(title: String, subtitle: String?) {
        titleView.text = title

        if (subtitle != null) {
            subtitleView.text = subtitle
        } else {
            subtitleView.visibility = View.GONE
        }
    }
}
