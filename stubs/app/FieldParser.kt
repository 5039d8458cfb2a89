// Stand-in for the scanning SDK's parser of one document field (outside code, not served), carried
// under this name: it takes on a named configuration.
package app

interface FieldParser {
    fun configure(name: String?, options: Map<String, String>)
}
