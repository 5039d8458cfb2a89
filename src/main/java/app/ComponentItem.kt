package app

import common.AEElement
import common.Presenter

/**
 * A list row that shows an adaptive element ([model]) as a component; its tag names it (and is its
 * label).
 */
open class ComponentItem : ListItem {
    lateinit var model: AEElement

    var tag: String? = null

    override val label: String?
        get() = tag
}

/**
 * A [ComponentItem] that keeps the component made for it, so that a row bound to it again shows
 * the same component instead of making another.
 */
class CachedComponentItem : ComponentItem() {
    var component: Presenter? = null
}
