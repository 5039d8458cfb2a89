package app

/** The fragments of package app name their binding base under this name too: it is [BindingFragment]. */
typealias BaseBindingFragment<LAYOUT_BINDING> = BindingFragment<LAYOUT_BINDING>
