/*
 * Takes in deep links, NFC tags and two dispatched actions, and passes each on to the router's
 * target activity. onCreate picks a path by the intent action. Matching actions go to
 * forwardToCaller, NDEF intents go to handleNdefIntent, and any other intent is relaunched with
 * its URI in the "deepLinkUri" extra. The relaunch paths clear the task and call finishAffinity,
 * so this proxy does not stay on the back stack. While the activity is resumed, NFC foreground
 * dispatch sends new tags back here through onNewIntent.
 */
package hr.telleza.android.muci.ae.deeplink

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.AppRouterHost
import app.AppSupport
import app.BaseActivity
import app.ExtraEntry

class DeepLinkProxyActivity : BaseActivity() {

    /**
     * This is null when AppSupport reports no NFC support or no default adapter exists, so each
     * use goes through a safe call.
     */
    private val nfcAdapter: NfcAdapter? by lazy { createNfcAdapter() }

    private val resultLauncher: ActivityResultLauncher<Intent> by lazy { createResultLauncher() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removing the window background keeps this pass-through activity from drawing anything
        // before it finishes.
        window.setBackgroundDrawable(null)

        when {
            (AppSupport.dispatch(arrayOfNulls<Any>(0), 160620715, -160620711, System.currentTimeMillis().toInt()) as String?)
                .let { it != null && it == intent.action } ->
                forwardToCaller(
                    AppSupport.dispatch(arrayOfNulls<Any>(0), 160620715, -160620711, System.currentTimeMillis().toInt()) as String?
                )
            (AppSupport.dispatch(arrayOfNulls<Any>(0), 464243685, -464243673, System.currentTimeMillis().toInt()) as String?)
                .let { it != null && it == intent.action } ->
                forwardToCaller(
                    AppSupport.dispatch(arrayOfNulls<Any>(0), 464243685, -464243673, System.currentTimeMillis().toInt()) as String?
                )
            // NDEF intents arrive here at launch. Tags scanned later reach the same handler
            // through onNewIntent.
            intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED -> handleNdefIntent(intent)
            else -> {
                val isIgnoredDeepLink = if (
                    "".isNotEmpty() &&
                    "".isNotEmpty()
                ) {
                    intent.data?.scheme == "" && intent.data?.host == ""
                } else {
                    false
                }
                // An ignored link closes the proxy without launching anything.
                if (isIgnoredDeepLink) {
                    finish()
                } else {
                    (applicationContext as AppRouterHost).router().run {
                        val mainActivityIntent = Intent(this@DeepLinkProxyActivity, targetActivity()).apply {
                            // NEW_TASK together with CLEAR_TASK wipes the existing task, so the
                            // target activity starts as the root of a fresh one.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                            // FILL_IN_DATA copies the incoming data URI and type onto the new
                            // intent, because its own data is still unset at this point.
                            fillIn(intent, Intent.FILL_IN_DATA)

                            val deepLinkUri = intent.data
                            // Setting the package keeps the relaunch inside this app, on top of
                            // the explicit component.
                            setPackage(packageName)
                            putExtra("deepLinkUri", deepLinkUri)
                        }

                        startActivity(mainActivityIntent)

                        // finishAffinity closes this proxy and every activity below it in the task
                        // that shares its affinity.
                        finishAffinity()
                    }
                }
            }
        }
    }

    private fun handleNdefIntent(intent: Intent) {
        val ndefMessages: List<NdefMessage>? =
            intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)?.map {
                it as NdefMessage
            }
        // Only the first record of the first message is read. For example, a tag holding one URI
        // record yields that URI. A missing message, an empty record list or a record that is not
        // a URI (toUri returns null) leaves the activity open and launches nothing.
        ndefMessages?.firstOrNull()?.records?.getOrNull(0)?.toUri()?.let { deepLinkNfcUri ->
            (applicationContext as AppRouterHost).router().run {
                val mainActivityIntent = Intent(this@DeepLinkProxyActivity, targetActivity()).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                    fillIn(intent, Intent.FILL_IN_DATA)

                    setPackage(packageName)
                    putExtra("deepLinkUri", deepLinkNfcUri)
                }

                startActivity(mainActivityIntent)

                finishAffinity()
            }
        }
    }

    public override fun onResume() {
        super.onResume()

        nfcAdapter?.takeIf { it.isEnabled }?.let {
            // SINGLE_TOP makes a tag scanned while this activity is on top come back through
            // onNewIntent instead of creating a new instance.
            val readerIntent = Intent(this, DeepLinkProxyActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                readerIntent,
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0) or
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Passing null filters and null tech lists makes this activity receive every tag while
            // it is in the foreground.
            it.enableForegroundDispatch(this, pendingIntent, null, null)
        }
    }

    public override fun onPause() {
        // Foreground dispatch must be turned off before the activity leaves the foreground, so it
        // is disabled before super.onPause runs.
        nfcAdapter?.disableForegroundDispatch(this)

        super.onPause()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only NDEF intents are handled here. Any other new intent is ignored.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
            handleNdefIntent(intent)
        }
    }

    // Relays the caller's extras to the main activity and hands its result back to the caller.
    private fun forwardToCaller(action: String?) {
        // Only calls from Google Play services are relayed. Any other caller gets a toast and the
        // activity closes. This includes a null calling package, which is what a caller that did
        // not use startActivityForResult produces.
        if (callingPackage != "com.google.android.gms") {
            Toast.makeText(this, "Calling package $callingPackage not allowed.", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // Reading the lazy launcher here, during onCreate, registers it before the activity
        // starts, which registerForActivityResult requires.
        val launcher = resultLauncher
        val mainIntent =
            Intent(this, (applicationContext as AppRouterHost).router().targetActivity()).setAction(action)
        // For each key, the value is read through the first key that matches it ignoring case. It
        // is then copied onto mainIntent under the original key, and null values are skipped.
        intent.extras?.takeIf { it.keySet().isNotEmpty() }?.let { extras ->
            extras.keySet().map { key ->
                ExtraEntry(
                    key,
                    extras.keySet().find { it.equals(key, ignoreCase = true) }?.let {
                        extras.getString(it) as String
                    }
                )
            }.forEach {
                it.value?.let { valueNotNull ->
                    mainIntent.putExtra(it.name, valueNotNull)
                }
            }
        }
        // The target's result returns through the callback in createResultLauncher, which passes
        // it back to this activity's caller.
        launcher.launch(mainIntent, null)
    }

    private fun createNfcAdapter(): NfcAdapter? =
        if (AppSupport.isNfcAvailable()) {
            // getDefaultAdapter can still return null on a device that has no NFC hardware.
            NfcAdapter.getDefaultAdapter(this)
        } else {
            null
        }

    private fun createResultLauncher(): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(
                result.resultCode,
                result.data?.let { Intent().apply {
                    // Only the result's data URI and type are copied into a fresh intent, so the
                    // result's extras do not reach the caller.
                    fillIn(it, Intent.FILL_IN_DATA)
                } }
            )
            // Calling finish after setResult delivers the result code to the caller and closes the
            // proxy.
            finish()
        }

    companion object
}
