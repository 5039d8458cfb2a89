package app

import androidx.fragment.app.Fragment

/** A step of the PIN reset to show: its screen, put on the back stack under [tag]. */
class NavigationEvent(val fragment: Fragment, val tag: String?)
