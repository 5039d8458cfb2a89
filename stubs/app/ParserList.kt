// Stand-in for the scanning SDK's list of field parsers (outside code, not served), carried under this
// name: a list starting with the given parsers that can hand one configuration to all of them.
package app

class ParserList(items: Collection<FieldParser>) : ArrayList<FieldParser>(items) {
    fun applyConfiguration(name: String?, options: Map<String, String>) {
        forEach { it.configure(name, options) }
    }
}
