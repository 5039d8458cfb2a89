package o

/**
 * An interceptor of the app's HTTP calls: it is handed the call's chain, may change the request
 * (a copy made through setExtractDateOfIssuance.RemoteActionCompatParcelizer) and passes it on,
 * answering with the response that comes back.
 */
interface extractPrincipalResidenceNativeSet {
    fun write(chain: write): setExtractDateOfIssue

    /** The chain of a call: its request ([read]) and the step that sends a request on ([write]). */
    interface write {
        fun read(): setExtractDateOfIssuance

        fun write(request: setExtractDateOfIssuance): setExtractDateOfIssue
    }
}
