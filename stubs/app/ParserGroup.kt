// Stand-in for the scanning SDK's group of field parsers (outside code, not served), carried under
// this name: it keeps its configuration and lists the parsers the configuration holds.
package app

abstract class ParserGroup<C : DocumentParserConfig>(val config: C) {
    open fun getParsers(): List<FieldParser> = config.parsers
}
