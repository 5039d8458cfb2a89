// Stand-in for the scanning SDK's group of field parsers (outside code, not served). The app named it
// ParserGroup, but left-out app/LinearLayoutBinding.kt uses that name for another type, so it stands
// under this name: it keeps its configuration and lists the parsers the configuration holds.
package app

abstract class FieldParserGroup<C : DocumentParserConfig>(val config: C) {
    open fun getParsers(): List<FieldParser> = config.parsers
}
