package app

import androidx.appcompat.app.ActionBar

/** Shows or hides the action bar's back (up) arrow. */
fun ActionBar.setBackEnabled(enabled: Boolean) {
    setDisplayHomeAsUpEnabled(enabled)
    setHomeButtonEnabled(enabled)
}
