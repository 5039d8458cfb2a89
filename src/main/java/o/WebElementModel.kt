package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import common.PresenterModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools
import hr.telleza.android.muci.R

/**
 * The model of a web view element: what it shows, whether the page may run scripts and zoom,
 * the values put in the page's local storage first, the URL rules that turn a link into an
 * action, and the action run when the element stops.
 */
interface WebElementModel : PresenterModel {
    val content: WebContent
    val showZoomControls: Boolean?
    val javaScriptEnabled: Boolean
    val params: List<UrlRule>?
    val storageItems: List<KeyValue>?
    val action: app.Action?
}

/** What a web view element shows; only "text/html" is shown. */
open class WebContent(@JvmField val mimeType: String)

/** A page loaded from baseUrl, with the given request headers. */
class HtmlContent(mimeType: String, @JvmField val baseUrl: String, @JvmField val params: List<KeyValue>? = null) :
    WebContent(mimeType)

/** A page sent in the element itself, Base64-encoded. */
class EncodedContent(mimeType: String, @JvmField val data: String) : WebContent(mimeType)

/**
 * A link whose URL matches pattern runs action: a parameter action gets the URL under name, a
 * string action as its value. With consume false the web view still loads the URL.
 */
class UrlRule(
    @JvmField val pattern: String,
    @JvmField val name: String?,
    @JvmField val action: app.Action,
    @JvmField val consume: Boolean
)

/** An action that carries one string value. */
interface StringAction {
    var value: String?
}

/**
 * A presenter that hears when its screen starts and stops (as the lifecycle observer of its
 * screen), and may be kept when it is rebuilt.
 */
interface WebLifecycleListener : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStarted() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopped()

    fun shouldRetain(): Boolean
}

/** The page's load progress (0-100); its observer hears each change. */
class ProgressState {
    var progressValue: Int = 0
    var observer: ProgressObserver? = null
}

fun interface ProgressObserver {
    fun onProgress(state: ProgressState, field: Int)
}

/** A web view that tells its listener when it is scrolled to the end of the page. */
class ScrollAwareWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private var endReachedListener: OnWebViewEndReachedListener? = null

    fun setOnWebViewEndReachedListener(listener: OnWebViewEndReachedListener?) {
        endReachedListener = listener
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        if (top + height >= (contentHeight * scale).toInt()) endReachedListener?.onWebViewEndReached()
    }

    interface OnWebViewEndReachedListener {
        fun onWebViewEndReached() = Unit
    }
}

/** Binding of web_view: the page and the bar that shows its load progress. */
class WebViewBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val webView: ScrollAwareWebView = root.findViewById(R.id.webView)!!

    @JvmField
    val progressBar: ProgressBar = root.findViewById(R.id.progressBar)!!

    /** The bar follows the state's progress. */
    fun bindProgressState(state: ProgressState) {
        state.observer = ProgressObserver { changed, _ -> progressBar.progress = changed.progressValue }
        progressBar.progress = state.progressValue
    }
}

/** Sets up the web views of web elements. */
fun interface WebViewConfigurer {
    fun configureWebView(webView: WebView)
}

/** A permission a page asked for, with what the answer goes back to. */
class PermissionEvent(
    @JvmField val permission: String,
    @JvmField val params: Map<String, Any>?,
    @JvmField val onGranted: (() -> Unit)? = null
)

/** Hears the permission events its activity passes on once a permission is granted. */
interface PermissionEventListener {
    fun onPermissionEvent(params: Map<String, Any>?)
}

/** An activity that asks for permissions on behalf of its elements. */
interface PermissionHost {
    val eventHandlers: MutableList<PermissionEventListener>
    fun checkSelfPermission(permission: String): Int
    fun requestPermission(event: PermissionEvent)
}

/** The presenter's activity when it asks for permissions on its elements' behalf. */
fun AEAbstractPresenter<*>.findPermissionHost(): PermissionHost? = host.activity as? PermissionHost

/** Android version checks. */
object VersionChecker {
    /** Whether version lies between from and to, each end counted when its flag says so. */
    @JvmStatic
    fun isVersionInRange(version: Int, from: Int, to: Int, fromInclusive: Boolean, toInclusive: Boolean): Boolean =
        (if (fromInclusive) version >= from else version > from) && (if (toInclusive) version <= to else version < to)
}

/** The dependency container of the app, for code that is not a Koin component. */
object ServiceProvider {
    @JvmStatic
    fun koin(): Koin = KoinPlatformTools.defaultContext().get()

    @JvmStatic
    fun <T : Any> lazyOf(type: Class<T>): Lazy<T> = lazy { koin().get<T>(type.kotlin, null, null) }
}
