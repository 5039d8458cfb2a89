// Stand-in for a layout library's element wrapper (outside code, not served), carried under this
// name: it keeps its element and lists the element's entries.
package app

abstract class ElementWrapper<E : ContainerElement>(val element: E) {
    open fun entries(): List<ElementEntry> = element.entries
}
