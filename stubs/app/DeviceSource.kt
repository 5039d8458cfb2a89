// Stand-in for the scanning SDK's device event source (outside code, not served), carried under this
// name: its own parsers and an optional template adding more.
package app

class DeviceSource(
    override val parsers: List<Parser> = emptyList(),
    val parserTemplate: ParserTemplate? = null
) : EventSource
