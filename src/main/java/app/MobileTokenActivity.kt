/*
 * Hosts the token screens: it builds its own launch intents, sends named action requests to other
 * activities or to the application's token flow, and tracks whether the token is unlocked.
 * onCreate sets the unlocked flag from saved state or from the application's unlock token and
 * registers this activity as the application's callback. onUnlockChanged then overwrites the flag,
 * and onSaveInstanceState stores it. onResume uses the flag to restart the token flow once the
 * application no longer holds an unlock token, and onDestroy clears the registration. Delayed
 * screen events are replayed after a wait in the current fragment's coroutine scope.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ExpandableListView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.math.sign
import o.ClassResolver as RuntimeClasses
import o.MainApplication
import o.ScopeOwner

class MobileTokenActivity : BaseActivity(), MainApplication.TokenCallback, Navigation.Host {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, cameraSettings: ScreenSettings): Intent = createIntentWithResult(context, cameraSettings, null)

        @JvmStatic
        fun createIntentWithResult(context: Context, cameraSettings: ScreenSettings, additionalParams: ScreenExtras?): Intent = MobileTokenActivity().apply {
            screenSettings = cameraSettings
            screenExtras = additionalParams
        }.let { ActivityIntents.buildIntent(it, context) }
    }

    override fun createIntentWithExtras(
        context: Context,
        cameraSettings: ScreenSettings,
        additionalParams: ScreenExtras?
    ) {
        startActivity(createIntentWithResult(context, cameraSettings, additionalParams))
    }
    override fun handleFailure(e: AppErrors.Failure) {
        // Errors go to the current fragment first, and the default presenter shows them only when
        // that fragment returns false. With no current fragment nothing is shown, and the cast to
        // Exception throws if the failure is not one.
        currentFragment()?.let { listener ->
            if (!listener.handleError(e as Exception)) {
                ErrorPresenter.show(ErrorPresenter.DEFAULT, this, e)
            }
        }
    }

    public override fun billingResponseCode() {
        val itemOnTouchListener = supportFragmentManager.run {
            FragmentUtils.topFragment(this) }
        // The superclass handling runs only when the fragment manager's top fragment is a
        // BaseFragment; otherwise the call does nothing.
        if (itemOnTouchListener is BaseFragment) {
            super.billingResponseCode()
        }
    }

    override fun handleAction(parcel: ActionRequest) {
        when (parcel.action) {
            "rate_app" -> {
                // Falls back to the activity itself if applicationContext is null.
                val context = applicationContext ?: this
                val reviewClient: ReviewFlowClient = DefaultReviewFlowClient(ReviewFlowService(context))
                val request = reviewClient.requestReview()
                // The review flow is launched only after the request task succeeds. A failed
                // request and the flow's own completion are both ignored.
                request.addCompleteListener { task ->
                    if (task.isSuccessful()) {
                        val reviewInfo = task.getResult()
                        val flow = reviewClient.launchReview(this, reviewInfo)
                        flow.addCompleteListener { }
                    }
                }
            }

            "languageChange" -> {
                startActivity(
                    LanguageSelectionActivity.newIntentWithFlags(this, true, false, true)
                )
            }

            "fingerprintToken" -> {
                startActivity(Intent(this, FingerprintActivity::class.java))
            }

            "changePinToken" -> {
                startActivity(Intent(this, ChangePinActivity::class.java))
            }

            "prelogin_mobile_token", "prelogin_smartkey_menu", "prelogin_activate_token" -> {
                // All three action names lead to the same menu value, passed as a single key and
                // value through openToken.
                openToken(
                    LaunchExtra(
                        "KEY_MTOKEN",
                        "prelogin:smartkey+menu"
                    )
                )
            }

            "prelogin_smartkey_security" -> {
                openToken(
                    LaunchExtra(
                        "KEY_MTOKEN",
                        "prelogin:smartkey+security"
                    )
                )
            }

            "prelogin_smartkey_settings" -> {
                openToken(
                    LaunchExtra(
                        "KEY_MTOKEN",
                        "prelogin:smartkey+settings"
                    )
                )
            }

            "create_pin" -> {
                startActivity(
                    CreatePinActivity.createIntent(
                        this,
                        true,
                        additionalCodes = parcel.items?.let {
                            // The request's items are copied into a new ArrayList; null items give
                            // null codes.
                            ArrayList(
                                it
                            )
                        })
                )
            }

            "clear_notifications" -> {
                // Resolves a class at runtime and reads its static "read" field before clearing
                val c = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                (RuntimeClasses.resolve(
                    c,
                    4400 - packedPositionForChild.sign,
                    packedPositionForGroup.sign + 17
                ) as Class<*>).getField("read").get(null)
                NotificationCleaner.read.clear(parcel, this)
            }

            else -> super.handleAction(parcel)
        }
    }

    /**
     * Puts the extra into a fresh Bundle under its own key and asks the application to restore the
     * token flow for this activity with that bundle.
     */
    private fun openToken(parcel: LaunchExtra) {
        (applicationContext as MainApplication).onActivityRestored(this, Bundle().apply {
            putString(
                parcel.key, parcel.value
            )
        })
    }

    private var tokenUnlocked: Boolean = false

    override fun getAssets(): AssetManager = resources.assets

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as MainApplication).takeIf { it.isTrackingEnabled() }?.let { application ->
            application.getTrackingId()?.let { AnalyticsTracker.trackState(this, it, "token") }
        }

        val debugFlag = AppConfig.debugFlag
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        (applicationContext as MainApplication).registerCallback(WeakReference(this))
        // A saved true wins. A saved false or a null bundle falls through to the application's
        // unlock token, so the flag is true when either source reports unlocked. Example: saved
        // false with an unlock token present gives true; saved false with none gives false.
        val unlockToken = savedInstanceState?.getBoolean("tokenUnlocked")?.takeIf { it }
            ?: (applicationContext as MainApplication).getUnlockToken()
        tokenUnlocked = unlockToken != null
    }

    override fun onResume() {
        super.onResume()
        (applicationContext as MainApplication).takeIf { tokenUnlocked && it.getUnlockToken() == null }?.let {
            // Runs only when this activity last knew the token as unlocked but the application now
            // holds no unlock token, and then restarts the flow with no extras.
            it.onActivityRestored(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        (applicationContext as MainApplication).registerCallback(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so the unlocked state survives recreation.
        outState.putBoolean("tokenUnlocked", tokenUnlocked)
    }

    override fun handleEvent(authRequest: ScreenEvent) {
        when (authRequest.eventName()) {
            "ActionDelayed" -> {
                // The wait runs in the current fragment's lifecycle scope, so nothing happens when
                // there is no fragment or no scope. The cast to DelayedScreenEvent happens inside
                // the coroutine and throws there if the event is another type.
                currentFragment()?.let { view ->
                    LifecycleScopes.scopeOf(view as ScopeOwner)?.launch {
                        val delayedEvent = authRequest as DelayedScreenEvent
                        delay(delayedEvent.delayMillis)
                        this@MobileTokenActivity.handleEvent(delayedEvent.delayedEvent)
                    }
                }
            }

            else -> super.handleEvent(authRequest)
        }
    }

    override fun onUnlockChanged(isUnlocked: Boolean) {
        tokenUnlocked = isUnlocked
    }

    override fun onTokenResult(requestCode: Int) {
        // Request code 1 restarts the token flow through the application. Any other code pops only
        // the top back stack entry, at once.
        if (requestCode == 1) {
            (applicationContext as MainApplication).onActivityRestored(this)
            return
        }
        supportFragmentManager.popBackStackImmediate(null, 0)
    }

    /**
     * Token updates are ignored by this activity.
     */
    override fun onTokenUpdate(code: Int) {}
}
