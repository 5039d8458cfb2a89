/*
 * Runs once after the next global layout of a radio group. It removes itself first so later layout
 * passes don't trigger it again, then toggles the owning CollapsibleRadioGroup.
 */
package o

import android.view.View
import android.view.ViewTreeObserver

class CollapsibleRadioGroupLayoutListener(
    private val view: View,
    private val group: CollapsibleRadioGroup
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        with(view) {
            viewTreeObserver.removeOnGlobalLayoutListener(this@CollapsibleRadioGroupLayoutListener)
            (this as ObservableRadioGroup)::class
            // Toggles the group once after the first layout pass
            CollapsibleRadioGroup.toggle(group)
        }
    }
}
