package app

/** The toolbar's back arrow, as the screens of package app name it. */
typealias NavigationIconDrawable = o.BackIconDrawable
