package app

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.AbstractToolbarTitleBinding

/** The toolbar binding of the fragment's host screen, when its layout has a titled toolbar. */
fun Fragment.toolbarBinding(): AbstractToolbarTitleBinding? =
    (activity as? BaseBindingActivity<*>)?.binding as? AbstractToolbarTitleBinding

/** The settings menu of a screen, with the screen's title on the host. */
fun setupOptionsMenu(activity: FragmentActivity?, menu: Menu, inflater: MenuInflater, title: CharSequence?) {
    inflater.inflate(R.menu.menu_token_settings, menu)
    if (title != null) activity?.title = title
}

/** Opens the intent; nothing happens when no app can handle it. */
fun Context.startActivitySafely(intent: Intent) = common.startActivitySafely(this, intent)
