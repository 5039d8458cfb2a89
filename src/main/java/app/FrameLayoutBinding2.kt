package app

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the document screen ([ActionViewDocumentActivity]): its toolbar and title, the page
 * area in its container with the progress shown until the document is loaded (viewToRemove), and
 * the bottom action button.
 */
class FrameLayoutBinding2(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val toolbar: Toolbar = ViewCompat.requireViewById(root, R.id.toolbar)
    @JvmField val titleView: TextView = ViewCompat.requireViewById(root, R.id.titleView)
    @JvmField val container: ViewGroup = ViewCompat.requireViewById(root, R.id.container)
    @JvmField val documentView: PdfDocumentView = ViewCompat.requireViewById(root, R.id.documentView)
    @JvmField val viewToRemove: View = ViewCompat.requireViewById(root, R.id.viewToRemove)
    @JvmField val actionButton: Button = ViewCompat.requireViewById(root, R.id.actionButton)

    companion object {
        @JvmStatic
        fun bind(root: View): FrameLayoutBinding2 = FrameLayoutBinding2(null, root)
    }
}
