package o

import androidx.fragment.app.Fragment

/**
 * Base of the app's screen fragments as the host activity reads them on back: a fragment may hide
 * navigation (back then does nothing) or name the back-stack entry to return to.
 */
abstract class BaseFragment : Fragment() {
    open fun isNavigationHidden(): Boolean = false

    open fun getTitle(): String? = null
}
