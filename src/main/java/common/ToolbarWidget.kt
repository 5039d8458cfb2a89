package common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The model of a toolbar element: its title (HTML), its title options by key, style and navigation. */
interface ToolbarElementData : PresenterModel {
    /** The MAIN store key whose value picks a title option; null: the title itself. */
    val key: String?
    val title: String?
    /** 0: no start padding, 1: start padding, 2 and 3: the title in the title view (3: at the start). */
    val style: Int
    val toolbarData: ToolbarData?
    val titleOptions: List<ToolbarTitleOption>?
}

/** A title the toolbar shows when the store's value for its key is id. */
class ToolbarTitleOption(@JvmField val id: String, @JvmField val title: String?)

/** What the toolbar's navigation button runs (null: no button). */
class ToolbarData(@JvmField val navigationAction: app.Action?)

/** A drawable that says what it shows. */
interface DescribedDrawable {
    val contentDescription: Lazy<String?>?
}

/**
 * The app's toolbar: its navigation button runs the toolbar data's action through the screen host.
 */
class ToolbarWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    /** The screen that runs the navigation action. */
    var actionHandler: AEContext? = null

    /** The navigation button, once the toolbar has one. */
    val navButtonView: ImageButton?
        get() = (0 until childCount).map { getChildAt(it) }
            .firstOrNull { it is ImageButton && it.drawable === navigationIcon } as ImageButton?

    /** The title the toolbar itself shows. */
    val titleText: CharSequence? get() = title

    fun setToolbarData(data: ToolbarData?) {
        val action = data?.navigationAction
        if (action == null) {
            navigationIcon = null
            setNavigationOnClickListener(null)
        } else {
            setNavigationIcon(R.drawable.ae_toolbar_navigation)
            setNavigationOnClickListener { actionHandler?.handleAction(action) }
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): Toolbar.LayoutParams = LayoutParams(context, attrs)

    /** The layout parameters of the toolbar's children, with their gravity. */
    class LayoutParams(context: Context, attrs: AttributeSet?) : Toolbar.LayoutParams(context, attrs)
}

/** Binding of ae_control_toolbar: the toolbar and the title view inside it. */
class AeControlToolbarBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val toolbar: ToolbarWidget = root.findViewById<ToolbarWidget>(R.id.toolbar)!!

    @JvmField
    val toolbarTitle: TextView = root.findViewById<TextView>(R.id.toolbar_title)!!
}
