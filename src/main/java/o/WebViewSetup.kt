package o

import android.webkit.CookieManager
import android.webkit.WebView

/**
 * Settings every in-app web view gets: pages keep their DOM storage and cookies, and may not
 * read the device's files or content providers.
 */
object WebViewSetup {

    @JvmStatic
    fun configure(webView: WebView) {
        webView.settings.apply {
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = false
        }
        CookieManager.getInstance().setAcceptCookie(true)
    }
}
