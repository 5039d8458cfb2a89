// Stand-in for a layout library's container element (outside code, not served), carried under this
// name: the entries it holds.
package app

open class ContainerElement(val entries: List<ElementEntry> = emptyList())
