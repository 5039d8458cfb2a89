package app

/** The app's screen fragments as the host reads them on back: [o.BaseFragment]. */
typealias BaseFragment = o.BaseFragment
