// Stand-in for a list library's group of entries (outside code, not served), carried under this name:
// it lists the entries it was given.
package app

class EntryGroup(private val items: List<ListEntry>) {
    fun entries(): List<ListEntry> = items
}
