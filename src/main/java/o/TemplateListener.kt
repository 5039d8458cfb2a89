/*
 * Implements six owner callbacks for one ScreenTemplate. Five of them do nothing; only
 * MediaBrowserCompatCustomActionResultReceiver acts, passing the template and an empty block to
 * TemplateActions.execute.
 */
package o

import o._handleBase64MissingPadding
import o.convertNumberToBigDecimal

class TemplateListener(private val template: ScreenTemplate) : _handleBase64MissingPadding {

    override fun write(owner: convertNumberToBigDecimal) {}

    override fun read(owner: convertNumberToBigDecimal) {}

    override fun RemoteActionCompatParcelizer(owner: convertNumberToBigDecimal) {}

    override fun MediaMetadataCompat(owner: convertNumberToBigDecimal) {}

    override fun IconCompatParcelizer(owner: convertNumberToBigDecimal) {}

    override fun MediaBrowserCompatCustomActionResultReceiver(owner: convertNumberToBigDecimal) {
        TemplateActions.execute(template) {
        }
    }

}
