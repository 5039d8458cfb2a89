package o

import androidx.fragment.app.FragmentActivity

/** The activity that hosts screens and handles their notifications and navigation. */
typealias ScreenHost = FragmentActivity

typealias NavigationHost = FragmentActivity
