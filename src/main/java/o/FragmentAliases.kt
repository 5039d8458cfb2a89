package o

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The fragment host activity under the name package o gives it. */
typealias isScalarValue = FragmentActivity

/** The fragment manager under the name package o gives it. */
typealias treeAsTokens = FragmentManager

/** The action bar under the name package o gives it. */
typealias invalidateMenu = ActionBar

/** Shows or hides the action bar's home (up) button. */
fun invalidateMenu.RemoteActionCompatParcelizer(enabled: Boolean) {
    setDisplayHomeAsUpEnabled(enabled)
    setHomeButtonEnabled(enabled)
}
