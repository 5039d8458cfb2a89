package o

/** The swipe-to-reveal row layout that a SwipeGroup keeps in step (ui.SwipeLayout). */
typealias SwipingLayerLayout = ui.SwipeLayout
