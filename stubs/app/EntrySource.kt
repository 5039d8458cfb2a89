// Stand-in for a list library's entry source (outside code, not served), carried under this name: it
// keeps its configuration and lists the entries the configuration holds.
package app

abstract class EntrySource<C : SourceConfig>(val config: C) {
    open fun entries(): List<ListEntry> = config.entries
}
