package shared

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The binding of an AE label element's layout (element_ae_label): its one text view, which shows
 * the bound label view model's text as HTML.
 */
class LabelElementBinding(root: View) : ViewDataBinding(null, root, 0) {
    val label: TextView = root.requireViewById(R.id.label)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (value !is LabelViewModel) return false
        label.text = Html.fromHtml(value.text, Html.FROM_HTML_MODE_LEGACY)
        return true
    }
}
