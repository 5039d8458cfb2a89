/*
 * Base activity that sets a data-binding layout, ties coroutines, broadcasts and tracking to the
 * lifecycle, and routes actions. onCreate creates the coroutine Job, may mark the window secure,
 * sets the layout from layoutId and hands the binding to subclasses through onBindingCreated. It
 * may then start a location fetch whose result goes back to the application. Between onStart and
 * onStop a local receiver hands NOTIFICATION_INTENT broadcasts to a resolved handler. handleAction
 * handles two action types itself and passes every other one to a lazily resolved dispatcher
 * through a cached, reflected method.
 */
package o

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.AndroidCharacter
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.Action
import app.ScreenTracker
import common.AEActionHandler
import common.hideKeyboard
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import java.lang.reflect.Method

/**
 * Subclasses supply layoutId and onBindingCreated; binding is lateinit, so reading it before
 * onCreate sets the content view throws.
 */
abstract class BaseBindingActivity<CONTENT_BINDING : ViewDataBinding> : BaseComponentActivity(),
    AEActionHandler,
    ItemViewHolder.Listener,
    CoroutineScope {

    companion object {}

    lateinit var binding: CONTENT_BINDING
        private set

    protected open val screenCategory: String? = null

    /**
     * trackScreen logs only when screenName is non-null; screenCategory may stay null and is
     * passed through as is.
     */
    protected open val screenName: String? = null

    @JvmField
    protected var stateFlag: Boolean = false

    /**
     * Created in onCreate and cancelled in onDestroy; coroutineContext reads it on first access,
     * so launching coroutines before onCreate fails on the uninitialized lateinit.
     */
    private lateinit var job: Job

    /**
     * An opt-in only: onCreate adds FLAG_SECURE when this is true and the application also reports
     * screen security enabled.
     */
    protected open val isSecureScreen: Boolean = SecurityDefaults.secureScreenDefault()

    /**
     * Each of these lazies resolves its dependency on first access, and SYNCHRONIZED makes
     * concurrent first reads share one initialization; the values are typed Any? and cast where
     * used.
     */
    protected var settingsProvider: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveSettingsProvider(this))

    private val screenTrackerLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveRecognitionProcessorProvider(this))

    /**
     * The receiver object on which handleAction invokes the reflected method for action types it
     * does not handle itself.
     */
    var actionDispatcher: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveSharedInstanceProvider(this))

    /**
     * Main-thread context bound to job, so cancelling job in onDestroy cancels coroutines launched
     * in this scope.
     */
    override val coroutineContext: CoroutineContext by lazy { job + Dispatchers.Main }

    /**
     * Built on first onStart with this activity as both the ScreenHost and the AEActionHandler
     * passed to the intent handler.
     */
    private val notificationReceiver by lazy { NotificationReceiver(this, this) }

    /**
     * The cast throws if the resolved instance is not a ScreenTracker.
     */
    val screenTracker: ScreenTracker
        get() = screenTrackerLazy.value as ScreenTracker

    protected abstract val layoutId: Int

    protected abstract fun onBindingCreated(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any coroutine launch, because coroutineContext is built from job.
        job = Job()

        if (isSecureScreen) {
            // FLAG_SECURE blocks screenshots and hides the window in the recent-apps preview.
            if ((applicationContext as BaseApplication).isScreenSecurityEnabled()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        val contentBinding: ViewDataBinding = BindingUtils.setContentView(this, layoutId)
        // The binding is assigned before onBindingCreated so subclasses can use it there; the
        // unchecked cast assumes the layoutId layout generates CONTENT_BINDING.
        binding = contentBinding as CONTENT_BINDING
        onBindingCreated(savedInstanceState)

        // Location is fetched only when the application's boolean check passes and fine location
        // is already granted; no permission is requested here.
        val app = applicationContext as BaseApplication
        // Obfuscated dispatch: the result tells whether location should be collected
        if (BaseApplication.dispatch(arrayOf<Any?>(app), -1856759418, 1856759421, System.identityHashCode(app)) as Boolean
            && PermissionHelper.checkPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The delivered Location is handed to BaseApplication.dispatch together with the
            // application, and the return value is discarded.
            LocationFetcher(this).fetch(this) { location: Location ->
                val locationApp = BaseApplication.from(this)
                BaseApplication.dispatch(
                    arrayOf<Any?>(locationApp, location),
                    309743058,
                    -309743057,
                    System.identityHashCode(locationApp)
                )
            }
        }
    }

    /**
     * When font scale is fixed, an empty Configuration goes through applyOverrideConfiguration
     * below, which pins fontScale to 1.0 so the system font size setting does not resize text.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        if ((applicationContext as BaseApplication).isFontScaleFixed()) {
            applyOverrideConfiguration(Configuration())
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Null configurations pass to super unchanged.
        if ((applicationContext as BaseApplication).isFontScaleFixed() && overrideConfiguration != null) {
            overrideConfiguration.fontScale = 1.0f
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart and removed in onStop, so notification broadcasts are handled only
        // while the activity is started.
        LocalBroadcasts.getInstance(this).registerReceiver(
            notificationReceiver, IntentFilter("NOTIFICATION_INTENT")
        )
    }

    override fun onStop() {
        super.onStop()

        LocalBroadcasts.getInstance(this).unregisterReceiver(
            notificationReceiver
        )
    }

    override fun onResume() {
        super.onResume()

        // Foreground state is set on resume and cleared on pause; the screen is logged again on
        // every resume.
        ForegroundTracker.onActivityResumed(this)
        trackScreen()
    }

    override fun onPause() {
        super.onPause()

        ForegroundTracker.onActivityPaused()
    }

    override fun onDestroy() {
        super.onDestroy()

        job.cancel()
    }

    /**
     * Toolbar up navigation reuses the fragment-aware back handling below.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    protected open fun trackScreen() {
        screenName?.let { channel ->
            this.let {
                it.screenTracker.logScreen(channel, screenCategory)
            }
        }
    }

    /**
     * In embedded mode with a result callback, the request's key and value go back through
     * deliverResult. Outside embedded mode the subclass hook runs. Embedded mode without a
     * callback does nothing.
     */
    fun requestAuthentication(authenticationRequest: AuthenticationRequest) {
        if ((applicationContext as BaseApplication).isEmbeddedMode() && (applicationContext as BaseApplication).hasResultCallback()) {
            (applicationContext as BaseApplication).deliverResult(this, Bundle().apply {
                putString(authenticationRequest.key, authenticationRequest.value)
            })
        } else if (!(applicationContext as BaseApplication).isEmbeddedMode()) {
            onAuthenticationRequested(authenticationRequest)
        }
    }

    /**
     * The two known types return early; all others are passed to the dispatcher with this activity
     * as both NavigationHost and AEActionHandler.
     */
    override fun handleAction(deepLink: Action) {
        when (deepLink.actionType()) {
            "ActionNavigateStatic" -> {
                navigateStatic(deepLink as StaticNavigationAction)
                return
            }
            "ActionBack" -> {
                // Going through the dispatcher lets registered back callbacks run before
                // onBackPressed.
                onBackPressedDispatcher.onBackPressed()
                return
            }
            else -> {
                val dispatcher = actionDispatcher.value
                try {
                    val args = arrayOf<Any?>(this, this, deepLink)
                    // The dispatcher class is resolved at runtime, its method is looked up by name and cached
                    var method: Any? = ClassResolver.methodCache.get(4006785)
                    if (method == null) {
                        method = (ClassResolver.loadClass(
                            (Color.green(0) + 22329).toChar(),
                            1507 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 29
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver",
                            NavigationHost::class.java,
                            AEActionHandler::class.java,
                            Action::class.java
                        )
                        ClassResolver.methodCache.put(4006785, method)
                    }
                    (method as Method).invoke(dispatcher, *args)
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException;
                    // rethrowing the cause lets callers see the real exception.
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Auth items are copied first, then each parameter key gets a value resolved from
     * JourneySettings with those auth items. Null lists are skipped, so a shortcut with keys [a,
     * b] gives two resolved values and one with neither list gives an empty bundle.
     */
    fun buildBundle(journeyShortcut: JourneyShortcut): ShortcutBundle {
        val bundle = ShortcutBundle()

        journeyShortcut.authItems?.let { authItems ->
            bundle.addAll(authItems)
        }

        journeyShortcut.parameterKeys?.forEach {
            bundle.putValue(
                it,
                (settingsProvider.value as JourneySettings)
                    .getValueResolver()
                    .resolveValue(it, journeyShortcut.authItems)
            )
        }

        return bundle
    }

    /**
     * Forwards to onItemSelected, which does nothing unless a subclass overrides it.
     */
    open fun onItemClicked(v: ItemAdapter.Item) {
        onItemSelected(v)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    open fun navigateStatic(action: StaticNavigationAction) {
        // Unknown destinations are ignored; "lbs" opens LbsActivity as a public screen only when
        // the same application check that gates location in onCreate returns true.
        when (action.destination) {
            "lbs" -> {
                val app = applicationContext as BaseApplication
                if (BaseApplication.dispatch(arrayOf<Any?>(app), -1856759418, 1856759421, System.identityHashCode(app)) as Boolean) {
                    val i = Intent(this, LbsActivity::class.java)
                    i.putExtra("IS_PUBLIC_SCREEN", true)
                    startActivity(i)
                }
            }

            "contact_us" -> startActivity(
                Intent(
                    this,
                    ContactUsActivity::class.java
                )
            )
        }
    }

    override fun onItemSelected(v: ItemAdapter.Item) {}

    protected open fun onAuthenticationRequested(authenticationRequest: AuthenticationRequest) {}

    /**
     * A BaseFragment in R.id.container decides first. Hidden navigation swallows the press.
     * Otherwise the keyboard is hidden, and a titled fragment pops the back stack to the entry
     * with that name, keeping it because of flag 0. Untitled or other fragments pop only when more
     * than one entry exists, so the last entry finishes the activity rather than leaving the
     * container empty.
     */
    override fun onBackPressed() {
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.container)

        if (currentFragment is BaseFragment) {
            val customFragment = currentFragment

            if (customFragment.isNavigationHidden()) {
                return
            }

            hideKeyboard()

            if (customFragment.getTitle() != null) {
                val fragmentManager = supportFragmentManager
                fragmentManager.popBackStack(customFragment.getTitle(), 0)
            } else if (supportFragmentManager.backStackEntryCount > 1) {
                super.onBackPressed()
            } else {
                finish()
            }

            return
        }

        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
            return
        }
        finish()
    }

    // Receivers ---------------------------------------------------------------------------------

    class NotificationReceiver(
        private val host: ScreenHost,
        private val actionHandler: AEActionHandler
    ) : BroadcastReceiver(), DiComponent {

        /**
         * This receiver is not scoped, so the handler is resolved on the first broadcast from the
         * default container's root scope.
         */
        private val intentHandler: Lazy<Any?> =
            lazy(DiPlatform.defaultLazyMode(), ResolveMetadataCallbacksProvider(this))

        /**
         * Each broadcast is handed on with the host and action handler given at construction.
         */
        override fun onReceive(context: Context, intent: Intent) {
            (intentHandler.value as NotificationIntentHandler).handleIntent(
                intent,
                host,
                actionHandler
            )
        }

        override fun getContainer(): DiContainer =
            DiPlatform
                .defaultContext()
                .requireContainer()
    }
}
