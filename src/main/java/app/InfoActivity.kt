/*
 * Shows a WebFragment inside an activity. buildIntent packs the URL, page name, JavaScript flag
 * and deep-link handlers into intent extras, and onBindingCreated reads the same keys back to
 * create the fragment in the binding's container. The back key is routed to onBackPressed instead
 * of the default key handling.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import o.WebFragment
import o.toArrayList

class InfoActivity : BindingActivity<ActivityInfoBinding>() {

    override val trackingKey: String? = null
    override val trackingValue =
        trackingContext().pageName()

    override fun contentLayoutId() = 2131558437

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        // The extra keys here must match those written in buildIntent; a missing extra reads as
        // null, or as false for ALLOW_JAVASCRIPT.
        FragmentNavigation.replaceFragment(
            this,
            getBinding().container.id,
            WebFragment.newInstance(
                intent.getStringExtra("KEY_INFO_URL"),
                intent.getStringExtra("PAGE_NAME"),
                intent.getParcelableExtra("CLICK_ACTION"),
                intent.getBooleanExtra("ALLOW_JAVASCRIPT", false),
                intent.getParcelableArrayListExtra("DEEP_LINK_HANDLERS")
            ),
            false,
            null
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only a back-key press is consumed and reported as handled; every other key uses the
        // default handling.
        return if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        fun buildIntent(
            context: Context,
            url: String,
            pageName: String? = null,
            allowJavascript: Boolean = false,
            deepLinkHandlers: List<DeepLinkHandler>? = null
        ) =
            Intent(context, InfoActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putString("KEY_INFO_URL", url)
                        putString("PAGE_NAME", pageName)
                        // CLICK_ACTION is always written as null, so intents built here pass the
                        // fragment no click action.
                        putParcelable("CLICK_ACTION", null)
                        putBoolean("ALLOW_JAVASCRIPT", allowJavascript)
                        putParcelableArrayList(
                            "DEEP_LINK_HANDLERS",
                            deepLinkHandlers?.let {
                                it.toArrayList()
                            }
                        )
                    }
                )
            }
    }
}
