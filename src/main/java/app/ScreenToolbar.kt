package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The toolbar of an element screen: its navigation button hands the toolbar data's first action
 * to the screen's action handler.
 */
class ScreenToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    private var actionHandler: ToolbarActionHandler? = null

    var toolbarData: ToolbarData? = null
        private set

    fun setActionHandler(handler: ToolbarActionHandler) {
        actionHandler = handler
    }

    fun setToolbarData(data: ToolbarData?) {
        toolbarData = data
        val action = data?.firstItems?.firstOrNull() as? Action
        if (action == null) {
            setNavigationOnClickListener(null)
        } else {
            setNavigationOnClickListener { actionHandler?.onActionClicked(action) }
        }
    }
}
