package app

import o.Attachment

/**
 * An attachment that lies on the server at url.
 */
class RemoteAttachment(name: String, mimeType: String, url: String) : Attachment(name, mimeType, url)
