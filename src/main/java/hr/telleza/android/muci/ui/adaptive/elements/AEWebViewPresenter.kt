package hr.telleza.android.muci.ui.adaptive.elements

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import common.AEContext
import common.AEContext as ActionHandler
import o.ActivityResultListener
import o.EncodedContent
import o.AppFeatureFlags as FeatureFlags
import o.HtmlContent
import common.startActivitySafely
import o.KeyValue
import o.ParamAction as ParamsAction
import org.koin.core.parameter.ParametersHolder
import o.PermissionEvent
import o.PermissionEventListener
import o.PermissionHost
import o.ProgressState
import o.ScrollAwareWebView
import o.ServiceProvider
import o.StringAction
import o.UrlRule
import common.BindingInflater as ViewBindingInflater
import o.VersionChecker
import o.WebElementModel
import o.WebLifecycleListener
import o.WebViewBinding
import o.WebViewConfigurer
import o.findPermissionHost
import o.replaceEntry

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class AEWebViewPresenter(
    host: AEContext,
    model: WebElementModel,
    parent: ViewGroup,
) :
    AEAbstractPresenter<WebElementModel>(host, model, parent),
    WebLifecycleListener,
    ScrollAwareWebView.OnWebViewEndReachedListener,
    PermissionEventListener,
    ActivityResultListener {

    companion object {
        private const val FILE_CHOOSER_REQUEST_CODE = 1479
    }

    override val binding = ViewBindingInflater
        .inflate<WebViewBinding>(LayoutInflater.from(host.context), R.layout.web_view, parent, false)

    private val progressState = ProgressState()

    private val configurer = ServiceProvider.lazyOf(WebViewConfigurer::class.java)

    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    override val dataBinding: ViewDataBinding get() = binding

    override fun onStarted() {
        super.onStarted()

        findPermissionHost()?.eventHandlers?.add(this)

        val content = model.content

        if (content.mimeType != "text/html") {
            binding.webView.visibility = View.GONE
            return
        }

        binding.bindProgressState(progressState)

        binding.webView.run {
            setOnWebViewEndReachedListener(this@AEWebViewPresenter)

            // Enable pinch to zoom without the zoom controls
            if (model.showZoomControls == true) {
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
            }

            if (model.javaScriptEnabled) {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true

                settings.mediaPlaybackRequiresUserGesture = false

                if (FeatureFlags.isCacheEnabled()) {
                    settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }

                webChromeClient = PresenterChromeClient(binding.webView)

                // The client gets the URL rules and the host that handles their actions
                webViewClient = ServiceProvider.koin().scopeRegistry.rootScope.get(
                    UrlInterceptingWebViewClient::class,
                    null
                ) {
                    ParametersHolder(mutableListOf<Any?>(model.params ?: emptyList<UrlRule>(), host))
                } as WebViewClient
            }

            configurer.value.configureWebView(binding.webView)
        }

        when (content) {
            is HtmlContent -> {
                val items =
                    model.storageItems?.takeIf(Collection<*>::isNotEmpty)

                items?.run {
                    binding.webView.loadDataWithBaseURL(
                        content.baseUrl,
                        "<script type='text/javascript'>" +
                                joinToString("") {
                                    "localStorage.setItem('${it.key}','${it.value}');"
                                } +
                                "window.location.replace('${content.baseUrl}');" +
                                "</script>",
                        "text/html", "utf-8", null
                    )
                }
                    ?: binding.webView.loadUrl(
                        content.baseUrl,
                        content.params.orEmpty().associate { it.key to it.value }
                    )
            }

            is EncodedContent -> {
                val bytes = Base64.decode(content.data, Base64.DEFAULT)

                // Resolves the blank screen error on Android 8
                if (VersionChecker.isVersionInRange(Build.VERSION.SDK_INT, Build.VERSION_CODES.O, 27, true, true)) {
                    val handler = Handler(Looper.getMainLooper())

                    val function =
                        { binding.webView.loadDataWithBaseURL("file:///android_asset/", bytes.toString(Charsets.UTF_8), "text/html; charset=utf-8", null, null) }

                    handler.postDelayed(function, 1000L)
                } else {
                    binding.webView.loadDataWithBaseURL("file:///android_asset/", bytes.toString(Charsets.UTF_8), "text/html; charset=utf-8", null, null)
                }
            }

            else -> {
                binding.webView.visibility = View.GONE
            }
        }
    }

    override fun onStopped() {
        model.action?.let { host.handleAction(it) }
    }

    override fun onPermissionEvent(params: Map<String, Any>?) {
        val request = params?.get("request") as? PermissionRequest

        request?.grant(request.resources)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            FILE_CHOOSER_REQUEST_CODE -> {
                fileChooserCallback?.let {
                    it.onReceiveValue(arrayOf(data?.data ?: Uri.EMPTY))
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()

        findPermissionHost()?.eventHandlers?.remove(this)
    }

    override fun shouldRetain(): Boolean = true

    private inner class PresenterChromeClient(private val webView: WebView) :
        WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            with(progressState) {
                if (newProgress != progressValue) {
                    progressValue = newProgress
                    synchronized(this) { observer }?.onProgress(this, 0)
                }
            }

            binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) return

            val web = request.resources.getOrNull(0) ?: return

            if (web == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                val permissionHost = host.activity as? PermissionHost ?: return

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissionHost.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                    request.grant(request.resources)
                else
                    permissionHost.requestPermission(
                        PermissionEvent(
                            Manifest.permission.CAMERA, mapOf("request" to request)
                        )
                    )
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            fileChooserCallback = filePathCallback

            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")

            host.activity?.startActivityForResult(
                Intent.createChooser(intent, "Choose File"),
                FILE_CHOOSER_REQUEST_CODE
            )

            return true
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            webView.settings.setGeolocationEnabled(true)

            if (origin != null && callback != null) {
                if (ContextCompat.checkSelfPermission(
                        host.requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val permissionHost = host.activity as? PermissionHost ?: return

                    permissionHost.requestPermission(
                        PermissionEvent(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            mapOf("request" to 10010),
                            { callback.invoke(origin, true, false) }
                        )
                    )
                } else {
                    callback.invoke(origin, true, false)
                }
            }
        }
    }

    open class UrlInterceptingWebViewClient(
        private val rules: List<UrlRule>,
        private val handler: ActionHandler
    ) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            var consumed = false

            for (rule in rules) {
                if (url.matches(Regex(rule.pattern))) {
                    rule.action.run {
                        when (this) {
                            is ParamsAction -> {
                                rule.name?.let { name ->
                                    // Add the url to the original list of parameters
                                    params = params?.replaceEntry(name, url) ?: listOf(KeyValue(name, url))
                                }
                            }

                            is StringAction -> {
                                value = url
                            }
                        }
                    }

                    handler.handleAction(rule.action)

                    consumed = !rule.consume

                    break
                }
            }

            if (!consumed) {
                // If the url starts with certain prefixes (tel:, mailto:)
                // the url is not opened by default.
                // We need to manually start an Intent
                if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                    view?.context?.run {
                        startActivitySafely(this, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }

                    consumed = true
                }
            }

            return consumed
        }
    }
}
