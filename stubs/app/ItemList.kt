// Stand-in for the scanning SDK's growable parser list (outside code, not served), carried under this
// name: a list starting with the given parsers.
package app

class ItemList(items: Collection<Parser>) : ArrayList<Parser>(items)
