/*
 * Robolectric tests of WebFragment inside a FragmentActivity that records each action passed to
 * onAction. One test checks the loaded URL, that JavaScript is off, that progress reaches the bar,
 * and that a link no rule matches loads in the same view. The other checks a link matching a
 * DeepLinkHandler's regex key. That link is consumed without loading and reaches the host as the
 * rule's payload, with the URL added as a parameter named by extra.
 */
package o

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.DeepLinkHandler
import app.HandlerPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    class HostActivity : FragmentActivity(), ActionListener {
        val actions = mutableListOf<Any>()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The fragment is added to this id in open().
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.content })
        }
        override fun onAction(action: Any) {
            actions += action
        }
    }

    /**
     * Implements HandlerPayload so it can be a rule's payload, and ParamAction with mutable params
     * so parameters can be set on it.
     */
    class PayAction(override var params: List<KeyValue>?) : HandlerPayload, ParamAction

    /**
     * setup() brings the activity to resumed and commitNow attaches the fragment at once. Idling
     * then runs work posted to the main looper, so the page load is recorded before the test
     * asserts.
     */
    private fun open(handlers: List<DeepLinkHandler>?): Pair<HostActivity, WebFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = WebFragment.newInstance("http://127.0.0.1:8080/terms.html", "terms", deepLinkHandlers = handlers)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return activity to fragment
    }

    @Test
    fun theFragmentOpensThePageAndShowsItsProgress() {
        val (_, fragment) = open(null)
        val webView: WebView = fragment.binding.webView

        assertEquals("http://127.0.0.1:8080/terms.html", shadowOf(webView).lastLoadedUrl)
        assertFalse(webView.settings.javaScriptEnabled)

        // progress from the page reaches the bar through the view model
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 40)
        // Lets any update posted to the main looper reach the bar before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals(40, fragment.binding.progressBar.progress)

        // a link the rules don't match is loaded in the same view
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "http://127.0.0.1:8080/next.html"))
        assertEquals("http://127.0.0.1:8080/next.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aMatchingLinkRunsItsRuleWithTheUrlAsParameter() {
        val rule = DeepLinkHandler().apply {
            key = "https://pay\\.example/.*"
            payload = PayAction(listOf(KeyValue("amount", "10")))
            // Names the parameter that carries the URL: it is appended after the payload's own
            // params, giving amount=10 then link=<url>.
            extra = "link"
            flag = false
        }
        val (activity, fragment) = open(listOf(rule))
        val webView: WebView = fragment.binding.webView

        val consumed = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://pay.example/slip?id=7")

        assertTrue(consumed)
        // The page is unchanged, so the matching link was not loaded.
        assertEquals("http://127.0.0.1:8080/terms.html", shadowOf(webView).lastLoadedUrl)
        val action = activity.actions.single() as PayAction
        assertEquals(listOf(KeyValue("amount", "10"), KeyValue("link", "https://pay.example/slip?id=7")), action.params)
    }
}
