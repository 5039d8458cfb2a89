/*
 * Captures the data URI, action and MIME type of an Intent into an immutable value and renders
 * them as text. Instances can only be built from an Intent, because the three-field constructor is
 * private.
 */
package o

import android.content.Intent
import android.net.Uri

class DeepLinkRequest private constructor(
    private val mUri: Uri?,
    private val mAction: String?,
    private val mMimeType: String?
) {

    constructor(intent: Intent) : this(intent.data, intent.action, intent.type)

    fun getUri(): Uri? {
        return mUri
    }

    fun getAction(): String? {
        return mAction
    }

    fun getMimeType(): String? {
        return mMimeType
    }

    /**
     * Each field is appended only when non-null. An Intent with only an action yields
     * "NavDeepLinkRequest{ action=... }", and one with none yields "NavDeepLinkRequest{ }".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("NavDeepLinkRequest")
            .append("{")
        if (getUri() != null) {
            builder.append(" uri=").append(getUri().toString())
        }
        if (getAction() != null) {
            builder.append(" action=").append(getAction())
        }
        if (getMimeType() != null) {
            builder.append(" mimetype=").append(getMimeType())
        }
        builder.append(" }")
        return builder.toString()
    }

}
