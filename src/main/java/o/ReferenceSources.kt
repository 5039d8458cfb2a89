package o

/** A reference whose result is loaded anew through the back end, by its id. */
data class ResultReferenceParser(val id: String) : ReferenceSource

/** A reference whose result was loaded before in the same session, by its id. */
data class LocalReferenceParser(val id: String) : ReferenceSource

/** A reference served by the back end as a whole (all its calls), by its id. */
data class RemoteReferenceParser(val id: String) : ReferenceSource
