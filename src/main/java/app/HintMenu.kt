package app

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Inflates the anchor menu into menu. Only when hintLink is null or blank and an activity is
 * present, it appends a colored text item that opens the hint through HintMenuItemClickListener.
 */
fun addHintItem(activity: Activity?, menu: Menu, menuInflater: MenuInflater, hintLink: CharSequence?) {
  menuInflater.inflate(R.menu.menu_anchor_menu, menu)
  if (hintLink.isNullOrBlank()) {
    activity?.let { act ->
      SpannableString(act.getString(R.string.menu_more_easyapply)).apply {
        val color = ColorResolver.getColor(act, R.color.menuBtnColor) // menu item color set here
        // The span runs from 0 to the title length, so the whole label takes the menu button
        // color.
        setSpan(ForegroundColorSpan(color), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
      }.also {
        menu.add(it)?.apply {
          setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
          setOnMenuItemClickListener(HintMenuItemClickListener(act))
        }
      }
    }
  }
}
