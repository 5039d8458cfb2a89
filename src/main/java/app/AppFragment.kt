package app

/**
 * The files of package app name androidx's Fragment so.
 */
typealias AppFragment = androidx.fragment.app.Fragment
