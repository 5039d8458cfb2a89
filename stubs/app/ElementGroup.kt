// Stand-in for a layout library's group of element entries (outside code, not served), carried under
// this name: it lists the entries it was given.
package app

class ElementGroup(private val items: List<ElementEntry>) {
    fun groupEntries(): List<ElementEntry> = items
}
