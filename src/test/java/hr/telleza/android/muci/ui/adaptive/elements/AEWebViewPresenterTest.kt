/*
 * Robolectric tests for the web view element presenter and for its URL-intercepting web view
 * client. Each test builds a resumed FragmentActivity and attaches a Host fragment that records
 * every action passed to handleAction. The first test drives the presenter through bind and the
 * host's lifecycle, checking page loading, web settings, the action run on stop, and hiding of
 * non-HTML content. The second calls shouldOverrideUrlLoading directly to check rule matching, the
 * URL appended as a param, and tel: links started as an outside activity.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import common.AEComponents
import common.AEContext
import o.HtmlContent
import o.KeyValue
import o.ParamAction
import o.UrlRule
import o.WebContent
import o.WebElementModel
import o.WebViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEWebViewPresenterTest {

    /**
     * Stores actions in order so a test can assert both which action ran and that it ran exactly
     * once; getComponents throws because these tests create no child elements.
     */
    class Host : AEContext() {
        val handled = mutableListOf<Action>()
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        override fun handleAction(action: Action) {
            handled += action
        }
    }

    /**
     * Starts with one preset param so the test can see that the matched URL is appended after it
     * rather than replacing the list.
     */
    class Open : Action(), ParamAction {
        override var params: List<KeyValue>? = listOf(KeyValue("source", "web"))
    }

    /**
     * Fixes JavaScript on and zoom controls on, which the first test reads back from the web view
     * settings.
     */
    private class Page(
        override val content: WebContent,
        override val params: List<UrlRule>? = null,
        override val action: Action? = null
    ) : WebElementModel {
        override val showZoomControls: Boolean? = true
        override val javaScriptEnabled = true
        override val storageItems: List<KeyValue>? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    /**
     * setup() drives the activity to resumed, so the host fragment added with commitNow is already
     * started when any presenter binds.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val host = Host().also { activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }

    @Test
    fun aStartedScreenLoadsThePageAndItsStopRunsTheElementsAction() {
        val done = Action()
        // The content's header list is expected to reach the web view as a map of additional HTTP
        // headers alongside the URL.
        val presenter = AEWebViewPresenter(host, Page(HtmlContent("text/html", "https://bank.example/terms", listOf(KeyValue("Accept-Language", "hr"))), action = done), FrameLayout(activity))
        presenter.bind()
        val web = (presenter.binding as WebViewBinding).webView

        // The host fragment is already started: binding delivers ON_START, which loads the page.
        assertEquals("https://bank.example/terms", shadowOf(web).lastLoadedUrl)
        assertEquals(mapOf("Accept-Language" to "hr"), shadowOf(web).lastAdditionalHttpHeaders)
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(web.settings.builtInZoomControls)
        assertFalse(web.settings.displayZoomControls)

        // Detaching takes the host fragment below started, which the presenter treats as stop and
        // hands the element's action to the host; single() fails on zero or several calls.
        activity.supportFragmentManager.beginTransaction().detach(host).commitNow()
        assertSame(done, host.handled.single())

        // Content other than HTML is not shown.
        val pdf = AEWebViewPresenter(host, Page(WebContent("application/pdf")), FrameLayout(activity))
        // This presenter is never bound, so onStarted is called directly to run the start logic.
        pdf.onStarted()
        assertEquals(View.GONE, (pdf.binding as WebViewBinding).webView.visibility)
    }

    @Test
    fun aLinkMatchingARuleRunsItsActionWithTheUrlAndPhoneLinksOpenOutside() {
        val open = Open()
        // The rule's pattern escapes the dots, "url" names the param that receives the link, and
        // the last argument false leaves the URL to the client to handle.
        val client = AEWebViewPresenter.UrlInterceptingWebViewClient(
            listOf(UrlRule("https://bank\\.example/pay/.*", "url", open, false)), host
        )
        val web = android.webkit.WebView(activity)

        // True means the web view does not load the link; instead the rule's action goes to the
        // host with the URL added under the "url" key.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://bank.example/pay/42"))
        assertSame(open, host.handled.single())
        assertEquals(listOf(KeyValue("source", "web"), KeyValue("url", "https://bank.example/pay/42")), open.params)

        // A rule that consumes leaves loading to the web view; other links load there too.
        val consuming = AEWebViewPresenter.UrlInterceptingWebViewClient(listOf(UrlRule(".*/terms", null, Action(), true)), host)
        // A rule whose last flag is true still runs, yet returns false, so the web view loads the
        // page itself.
        assertFalse(consuming.shouldOverrideUrlLoading(web, "https://bank.example/terms"))
        // A link matching no rule falls through to a normal load inside the web view.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://bank.example/news"))

        val dial = Intent(Intent.ACTION_VIEW, Uri.parse("tel:+38512345678"))
        // Robolectric's package manager resolves no intents by default; registering a resolver for
        // this intent gives the client an activity to start for the tel: link.
        shadowOf(activity.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dial" }
        })
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:+38512345678"))
        // nextStartedActivity yields the intent the client started, so its action and data can be
        // checked.
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel:+38512345678", call.dataString)
    }
}
