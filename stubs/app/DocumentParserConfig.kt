// Stand-in for the scanning SDK's document parser configuration (outside code, not served), carried
// under this name: the parsers a group starts with, and the named configuration applied to them.
package app

open class DocumentParserConfig(
    val configurationName: String?,
    val configurationOptions: Map<String, String> = emptyMap(),
    val parsers: List<FieldParser> = emptyList()
)
