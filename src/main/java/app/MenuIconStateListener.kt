/*
 * Swaps a menu item's icon as the checked state changes. When the drawable needed for the new
 * state is unset, the icon is left as it is and that state's fallback flag is set instead.
 */
package app

import android.graphics.drawable.Drawable
import android.view.MenuItem

internal class MenuIconStateListener(private val menuItem: MenuItem) :
    MenuStateListener {

    var checkedIcon: Drawable? = null

    var uncheckedIcon: Drawable? = null

    var checkedFallback = false

    var uncheckedFallback = false

    override fun onStateChanged(state: Any?) {
        // A null argument, or one that is not a CheckedState, throws here.
        state as CheckedState
        if (state.checked) {
            // The local copy lets the mutable property be smart-cast to non-null.
            val checkedIcon = checkedIcon

            if (checkedIcon != null) {
                menuItem.setIcon(checkedIcon)
            } else {
                // No icon for this state, remember that it could not be applied
                checkedFallback = true
            }
        } else {
            val uncheckedIcon = uncheckedIcon

            if (uncheckedIcon != null) {
                menuItem.setIcon(uncheckedIcon)
            } else {
                // These flags are only ever set here, never cleared.
                uncheckedFallback = true
            }
        }
    }

}
