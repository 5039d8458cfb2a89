// Stand-in for a list library's source configuration (outside code, not served), carried under this
// name: the entries a source starts with.
package app

open class SourceConfig(val entries: List<ListEntry> = emptyList())
