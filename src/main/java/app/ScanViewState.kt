package app

/** What a view shows: its text (none: a view that shows content only by being there). */
class ViewContent(val text: String?)

/** How a scan's result is presented: the content of the button that finishes the scan. */
class PresentationState(val buttonContent: ViewContent?)

/** The state of a scan screen: its content and, once there is a result, how it is presented. */
class ScanViewState(val content: ViewContent?, val presentationState: PresentationState?)

/** Told when the user finishes a scan, with the presentation of its result. */
fun interface ScanActionListener {
    fun onFinishPressed(presentationState: PresentationState?)
}
