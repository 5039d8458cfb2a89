/*
 * Deferred action that flips the controller's toggled flag and copies it to the view's selected
 * state, but only when checked.
 */
package o

import android.view.View

internal class ToggleRunnable(
  private val checked: Boolean,
  private val receiver: CameraPermissionController<*>,
  private val toggleView: View
) : () -> Unit {

  override fun invoke() {
    if (!checked) {
      return
    }

    receiver.toggled = !receiver.toggled
    toggleView.isSelected = receiver.toggled
  }
}
