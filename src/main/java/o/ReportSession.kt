package o

/**
 * The session a [ReportEvent] is prepared in: it answers the page shown now, or null when none is.
 */
interface ReportSession {
    fun currentPage(): ReportPage?
}

/** A page of a report session: its root element, or null before the page is built. */
interface ReportPage {
    val rootElement: ReportElement?
}

/** The root element of a page: every element of its tree, or null when it holds none. */
interface ReportElement {
    fun allElements(): List<Any>?
}
