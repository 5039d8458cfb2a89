package app

/**
 * A back-end call that sends a list of request items (for example deleteEnrollments, which
 * [DeleteEnrollmentsWriter] writes) and answers the response text.
 */
interface ItemsCall {
    fun execute(items: List<RequestItem>): String
}
