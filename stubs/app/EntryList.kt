// Stand-in for a list library's growable entry list (outside code, not served), carried under this
// name: a list starting with the given entries.
package app

class EntryList<T>(items: Collection<T>) : ArrayList<T>(items)
