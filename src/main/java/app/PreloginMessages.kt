/*
 * Overrides four TrackingEvents hooks to return fixed event strings, in which colons separate the
 * sections and plus signs join the words.
 */
package app

import android.content.Context

class PreloginMessages(
    context: Context
) : TrackingEvents(
    context
) {

    override fun fallbackActivateWithCardEvent() = "prelogin:activation:app:popup+fallback+three:cta+activate+with+card"

    override fun reactivateWithCardEvent() = "prelogin:login+pin:popup+fallback:cta+reactivate+with+card"

    override fun scanQrCodeEvent() = "online:payments:instant+payment:scan+qr+code"

    override fun activateWithCardEvent() = "prelogin:activation:app:activate+with+card"
}
