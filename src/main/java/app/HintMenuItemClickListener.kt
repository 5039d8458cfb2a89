/*
 * Menu listener that asks MainApplication to open the hint for its activity and consumes the
 * click.
 */
package app

import android.app.Activity
import android.view.MenuItem
import o.MainApplication

class HintMenuItemClickListener(
  private val activity: Activity
) : MenuItem.OnMenuItemClickListener {
  override fun onMenuItemClick(item: MenuItem): Boolean {
    (activity.applicationContext as MainApplication).openHint(activity)
    return true
  }
}
