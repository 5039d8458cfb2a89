package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import o.FragmentNavigator

/**
 * Fragment transactions of the screens: the fragment replaces what the container shows, on the
 * back stack under the tag when asked.
 */
object FragmentHelper {
    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        FragmentNavigator.replace(activity, containerId, fragment, addToBackStack, tag)
    }
}
