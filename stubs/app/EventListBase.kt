// Stand-in for the scanning SDK's event list (outside code, not served), carried under this name: it
// keeps its source and collects the parsers the source gives.
package app

abstract class EventListBase<S : EventSource>(val source: S) {
    open fun collect(): List<Parser> = source.parsers
}
