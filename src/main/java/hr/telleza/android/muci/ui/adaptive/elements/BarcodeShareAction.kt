/*
 * Shares a barcode image by Uri as a function of one argument. It passes the PNG MIME type and
 * then the Uri to the shared builder, takes the built intent and starts it through
 * startActivitySafely.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.net.Uri
import common.HostActivity
import common.startActivitySafely
import o.JsonView

class BarcodeShareAction(
        private val shareBuilder: JsonView.RemoteActionCompatParcelizer,
        private val context: HostActivity
): (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        shareImage(uri)
    }

    fun shareImage(uri: Uri) {
        shareBuilder.RemoteActionCompatParcelizer("image/png")
        shareBuilder.wk_(uri)

        val intent = shareBuilder.wl_()
        startActivitySafely(context as Context, intent)
    }
}
