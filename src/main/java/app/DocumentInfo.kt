package app

import java.io.Serializable

/**
 * A document an action opens: its title (the name its copy gets in the docs cache), its MIME type,
 * and where its bytes come from: the url it is downloaded from, or its Base64 content when the
 * answer carries it.
 */
class DocumentInfo(
    var title: String,
    val mimeType: String,
    val url: String?,
    val content: String? = null,
) : Serializable
