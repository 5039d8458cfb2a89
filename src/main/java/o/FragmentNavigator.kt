package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Puts a fragment in a screen's container, optionally on the back stack, under a tag. */
object FragmentNavigator {
    @JvmStatic
    fun replace(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .apply { if (addToBackStack) addToBackStack(tag) }
            .commit()
    }

    /** As [replace]: the activation's screens name it so. */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) =
        replace(activity, containerId, fragment, addToBackStack, tag)
}
