package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    /** The fragment added last that is still shown, or null when there is none. */
    @JvmStatic
    fun topFragment(manager: FragmentManager): Fragment? = manager.fragments.lastOrNull { it.isAdded && !it.isHidden }
}
