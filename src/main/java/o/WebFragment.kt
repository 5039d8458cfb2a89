/*
 * Shows the page at the URL given to newInstance in a WebView, with optional zoom, JavaScript and
 * an action button. onBindingReady configures the view and starts loading. WebFragmentClient
 * decides what happens to each link: a matching deep link handler first, then tel: and mailto: go
 * to an external activity, and anything else loads in place. It also toggles the loading views and
 * the back/forward icons. WebFragmentChromeClient pushes load progress into the view model.
 * onEvent maps close, back and forward events onto the activity and the WebView.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.BaseBindingFragment
import app.DeepLinkHandler
import common.startActivitySafely

class WebFragment : BaseBindingFragment<WebFragmentBinding>() {

  // Kept in this fragment's ViewModelStore and built by the injected factory
  private val viewModel: WebViewModel by asUnquotedUTF8.RemoteActionCompatParcelizer(
    this,
    WebViewModel::class,
    { viewModelStore },
    { isDateOfExpiryPermanent.read<WebViewModel>(this, WebViewModel::class, null, null, shouldExtractResidence.awx_(this)) },
  )
  /**
   * This is read lazily on first use and is null when the argument is absent.
   */
  private val pageName by lazy { arguments?.getString("PAGE_NAME") }
  private val screenId: String = screenIds.value.webScreenId()
  private val deepLinkHandlers by lazy { arguments?.getParcelableArrayList<DeepLinkHandler>("DEEP_LINK_HANDLERS") }

  /**
   * Nothing in this class sets this to true, so the toolbar stays off.
   */
  private var toolbarEnabled = false

  override fun getCurrentUser() = viewModel

  override fun getTrackingId(): String? = pageName

  override fun getScreenId(): String = screenId

  override fun isToolbarEnabled(): Boolean = toolbarEnabled

  override fun onBindingReady(savedInstanceState: Bundle?) {
    // Without a URL the method returns before anything is bound or loaded.
    val infoUrl = arguments?.getString("KEY_INFO_URL") ?: return

    binding.setViewModel(viewModel)
    binding.lifecycleOwner = viewLifecycleOwner

    // The button appears only when a click action was passed in, and a click hands that action to
    // the host activity.
    arguments?.getParcelable<ActionItem>("CLICK_ACTION")?.let { actionItem ->
      binding.actionButton.visibility = View.VISIBLE
      binding.actionButton.text = actionItem.title
      binding.actionButton.setOnClickListener { notifyHost(actionItem) }
    }
    // Both icons start disabled and are refreshed from the WebView's history at each page start.
    binding.actionIcon.isEnabled = false
    binding.secondaryActionIcon.isEnabled = false
    WebViewSetup.configure(binding.webView)
    binding.webView.settings.apply {
      setBuiltInZoomControls(true)
      displayZoomControls = false
      // JavaScript stays off unless ALLOW_JAVASCRIPT was passed as true, including when there are
      // no arguments.
      javaScriptEnabled = arguments?.getBoolean("ALLOW_JAVASCRIPT") ?: false
    }
    binding.webView.loadUrl(infoUrl)

    binding.webView.webViewClient = WebFragmentClient()
    binding.webView.webChromeClient = WebFragmentChromeClient(this)
  }

  override fun onEvent(event: ViewEvent) {
    when (event) {
      is ViewEvent.Close -> {
        // This pops the top back stack entry, then finishes the activity if it is a BaseActivity.
        activity?.supportFragmentManager?.popBackStack(null, 0)
        (activity as? BaseActivity<*>)?.finish()
      }
      WebViewModel.Navigation.Forward -> {
        if (binding.webView.canGoForward()) {
          binding.webView.goForward()
        }
      }
      WebViewModel.Navigation.Back -> {
        if (binding.webView.canGoBack()) {
          binding.webView.goBack()
        }
      }
      else -> super.onEvent(event)
    }
  }

  override fun getLayoutId(): Int = R.layout.web_fragment

  private fun notifyHost(actionItem: ActionItem) {
    (activity as ActionHost).onActionClicked(actionItem)
  }

  companion object {
    fun newInstance(
      infoUrl: String?,
      pageName: String? = null,
      actionItem: ActionItem? = null,
      allowJavascript: Boolean = false,
      deepLinkHandlers: List<DeepLinkHandler>? = null,
    ): WebFragment {
      val fragment = WebFragment()
      val bundle = Bundle()
      bundle.putString("KEY_INFO_URL", infoUrl)
      bundle.putString("PAGE_NAME", pageName)
      bundle.putParcelable("CLICK_ACTION", actionItem)
      bundle.putBoolean("ALLOW_JAVASCRIPT", allowJavascript)
      // Bundle only stores parcelable lists as ArrayList, so the list is converted first.
      bundle.putParcelableArrayList("DEEP_LINK_HANDLERS", deepLinkHandlers?.let { ListUtils.toArrayList(it) })
      fragment.arguments = bundle
      return fragment
    }
  }

  inner class WebFragmentClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      // Only the first handler whose pattern matches the URL takes part
      val deepLinkHandler = deepLinkHandlers?.firstOrNull { Regex(it.key).matches(url) }
      if (deepLinkHandler != null) {
        val action = deepLinkHandler.payload
        // A ParamAction gets the URL added to its params under the handler's extra, only when
        // extra and params are both non-null. A UrlAction has its url replaced.
        if (action is ParamAction) {
          deepLinkHandler.extra?.let {
            action.params = action.params?.let { params -> ListUtils.withParam(params, it, url) }
          }
        } else if (action is UrlAction) {
          action.url = url
        }
        (activity as? ActionListener)?.onAction(action)
        // When flag is false the link is consumed here. When it is true, handling continues with
        // the default rules below.
        if (!deepLinkHandler.flag) {
          return true
        }
      }
      when {
        // Phone and mail links open in an external app, and the WebView stays on the current page.
        url.startsWith("tel:") || url.startsWith("mailto:") -> {
          view.context?.apply {
            val uri = Uri.parse(url)
            startActivitySafely(this, Intent(Intent.ACTION_VIEW, uri))
          }
        }
        else -> {
          view.loadUrl(url)
        }
      }
      // Returning true in every branch means this method decides each load, including the in-place
      // loadUrl above.
      return true
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      binding.progressBar.visibility = View.VISIBLE
      binding.loadingView.visibility = View.VISIBLE
      // Back and forward availability is sampled at each page start, so the icons follow the
      // history as it changes.
      binding.actionIcon.isEnabled = view.canGoBack()
      binding.secondaryActionIcon.isEnabled = view.canGoForward()
    }

    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      binding.loadingView.visibility = View.GONE
      binding.progressBar.visibility = View.GONE
    }
  }

  private class WebFragmentChromeClient(
    private val fragment: WebFragment,
  ) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
      // The progress value, from 0 to 100, goes into the view model, which the bound layout can
      // observe.
      fragment.viewModel.progress.value = newProgress
    }
  }
}
