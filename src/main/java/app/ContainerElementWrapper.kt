/*
 * Wraps a container element and lists the base entries first, then the leading, middle and
 * trailing groups' entries, in that order.
 */
package app

class ContainerElementWrapper(element: ContainerElement) : ElementWrapper<ContainerElement>(element) {

    var trailingGroup: ElementGroup? = null
    var leadingGroup: ElementGroup? = null
    var middleGroup: ElementGroup? = null

    override fun entries(): List<ElementEntry> =
        EntryList(super.entries()).apply {
            // A null group adds nothing, so unset groups are skipped.
            addAll(leadingGroup?.groupEntries() ?: emptyList<ElementEntry>())
            addAll(middleGroup?.groupEntries() ?: emptyList<ElementEntry>())
            addAll(trailingGroup?.groupEntries() ?: emptyList<ElementEntry>())
        }
}
