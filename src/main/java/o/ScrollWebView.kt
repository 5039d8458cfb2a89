package o

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * A [WebView] that notifies when user has reached the page end (scrolled to the very bottom).
 *
 * The [EndReachedListener] will be notified when user has reached the page bottom.
 */

@Suppress("DEPRECATION")
class ScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    WebView(context, attrs, defStyleAttr) {

    var onWebViewEndReachedListener: EndReachedListener? = null


    init {
            setLayerType(LAYER_TYPE_NONE, null)

        webViewClient = PageClient()
        WebViewSetup.configure(this)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // canScrollVertically(1) is false once no downward scroll remains. This fires on every
        // scroll event at the bottom, so the listener can be called repeatedly.
        if (!canScrollVertically(1)) {
            onWebViewEndReachedListener?.onEndReached()
        }
    }

    /**
     * Pages too short to scroll never get onScrollChanged. When a page becomes visible, the bottom
     * is checked once here.
     */
    private var isPageLoaded: Boolean by object : ObservableProperty<Boolean>(false) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (newValue && !canScrollVertically(1)) {
                onWebViewEndReachedListener?.onEndReached()
            }
        }
    }

    inner class PageClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Reset per load so the next page's first visible commit runs the bottom check again.
            isPageLoaded = false
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Every link opens in an external activity. Returning true stops this view from
                // loading it.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest)
        : Boolean {
            // Same handling for the request-based overload.
            context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            return true
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)

            // afterChange runs on every assignment, even an unchanged value. The guard keeps it to
            // one check per page load.
            if (!isPageLoaded) {
                isPageLoaded = true
            }
        }
    }

    /**
     * A callback we'll be notified of when user has reached the content bottom. That is, the user
     * has scrolled the HTML to the bottom.
     */
    interface EndReachedListener {

        /**
         * Will be called when user reached the content bottom.
         */
        fun onEndReached()
    }
}
