package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/** The toolbar of the screens with a menu (e.g. the login's info item). */
class MenuToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    /** Hears a tap on one of the toolbar's menu items. */
    interface OnMenuItemClickListener : Toolbar.OnMenuItemClickListener
}
