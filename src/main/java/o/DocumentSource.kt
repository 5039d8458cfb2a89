package o

/**
 * Where a document's bytes come from: downloaded (RemoteDocumentSource) or carried in the answer
 * as Base64 text (EncodedDocumentSource). fileName names the copy kept in the docs cache.
 */
sealed class DocumentSource(val fileName: String)

/** A document fetched from url with the given request headers (a header with no value is not sent). */
class RemoteDocumentSource(
    fileName: String,
    val url: String,
    val headers: List<Header>? = null
) : DocumentSource(fileName) {
    class Header(val name: String, val value: String?)
}

/** A document whose bytes are content, Base64 encoded. */
class EncodedDocumentSource(fileName: String, val content: String) : DocumentSource(fileName)
