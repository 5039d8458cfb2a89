/*
 * Activity base that restores fat-bundled extras on every intent it receives: the launch intent,
 * new intents and activity results. It also wraps saved instance state after the superclass has
 * saved, and unwraps it before the superclass reads it.
 */
package app

import android.content.Intent
import android.os.Bundle

/**
 * Base activity that transparently unwraps fat-bundled intent extras and saved instance state.
 */
open class FatBundleActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Unwrapping before super.onCreate means the superclass and anything it restores already
        // see the original extras and state.
        FatBundleIntent.unwrapExtras(intent)
        FatBundle.unwrapFatBundle(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Wrapping after super keeps everything the superclass wrote to outState inside the fat
        // bundle.
        FatBundle.wrapInBundle(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        FatBundle.unwrapFatBundle(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FatBundleIntent.unwrapExtras(data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        FatBundleIntent.unwrapExtras(intent)
        super.onNewIntent(intent)
    }
}
