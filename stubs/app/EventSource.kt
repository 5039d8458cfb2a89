// Stand-in for the scanning SDK's source of an event list (outside code, not served), carried under
// this name: the parsers it gives.
package app

interface EventSource {
    val parsers: List<Parser>
}
