package app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import shared.ModuleRegistry
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import o.BosniaAndHerzegovinaReferenceParser
import o.SerbiaAccountParser
import javax.crypto.Cipher

/**
 * Base of the app's screens whose layout has a data-binding class (the type argument, bound
 * through its static bind(View)): it binds the layout, then hands over to [onContentCreated]. It
 * opens routes, the dashboard and the login with biometrics, and applies actions: an action of a
 * pre-login route opens that route, any other is handled as an action of the session.
 */
abstract class BaseBindingActivity<CONTENT_BINDING : ViewDataBinding> : shared.BaseActivity(),
    NavigationRouter, MetadataReceiver, ErrorDialogHost {

    lateinit var binding: CONTENT_BINDING
        private set

    /** The route of the pre-login home. */
    open val preloginRoute: String = "prelogin:home"

    /** The route of the home (dashboard) screen. */
    open val homeRoute: String = "home"

    val biometricAuthenticator = BiometricLogin()

    /** The layout of the screen; a screen names it here or through [layoutId]. */
    open val layoutId: Int
        get() = throw IllegalStateException("${javaClass.name} names no layout")

    open fun layoutId(): Int = layoutId

    /** Called once the binding exists, to set up the screen's views. */
    open fun initViews(savedInstanceState: Bundle?) = Unit

    protected open fun onContentCreated(savedInstanceState: Bundle?) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        binding = bindingClassOf(this, ViewDataBinding::class.java)
            .getMethod("bind", View::class.java).invoke(null, root) as CONTENT_BINDING
        binding.lifecycleOwner = this
        initViews(savedInstanceState)
        onContentCreated(savedInstanceState)
    }

    /**
     * Opens the main (routing) screen with the routes as its extras (each route's key naming the
     * screen tag to start on), with the transition's animations.
     */
    open fun navigateTo(routes: List<ScreenRoute>, transition: NavigationTransition = NavigationTransitions.defaultTransition()) {
        val intent = Intent(this, ModuleRegistry.getInstance(this).screens().mainActivity())
        routes.forEach { intent.putExtra(it.key, it.screenTag) }
        startActivity(intent)
        overridePendingTransition(transition.enterAnim, transition.exitAnim)
    }

    /**
     * An event of the screen: a composite is handled event by event, a toast shows its message,
     * an outside screen opens the URL its string resource holds; the others ask nothing here.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    open fun handleEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.ScreenEventComposite -> event.screenEvents.forEach { handleEvent(it) }
            is ScreenEvent.ScreenEventShowToast -> Toast.makeText(this, event.message, event.duration).show()
            is ScreenEvent.ExternalScreenNavigate ->
                startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(getString(event.uriId))))
            else -> Unit
        }
    }

    open fun openRoute(targetRoute: BosniaAndHerzegovinaReferenceParser) {
        startActivity(RouteHelper.createIntent(this, targetRoute))
    }

    /** Opens the home screen, starting on the given action when there is one. */
    open fun startDashboard(
        forceToLogin: Boolean,
        actionButtonMsgResource: Int?,
        startOnDashboardActionTag: ShouldAllowAlphaCharacters?,
        pendingToken: String?,
    ) {
        startActivity(
            RouteIntentBuilder.buildIntent(this, forceToLogin, startOnDashboardActionTag?.actionTag, pendingToken)
                .putExtra("actionButtonMsgResource", actionButtonMsgResource),
        )
    }

    /** Puts the fragment in the container, on the back stack when asked, under the tag. */
    fun addFragment(containerId: Int, fragment: androidx.fragment.app.Fragment, addToBackStack: Boolean, tag: String?) {
        o.FragmentNavigator.replace(this, containerId, fragment, addToBackStack, tag)
    }

    /** Runs an action the screen was given: its tag is applied ([applyCharacters]). */
    open fun handleAction(action: BaseAction) = applyCharacters(action)

    /** An action for the session (its key and value). */
    open fun handleAction(sms: SerbiaAccountParser?) = Unit

    /** A push request answered an action: it is applied. */
    override fun onResult(result: ActionResult) = applyCharacters(result)

    /** An entry a push hands to the screen (the token screen to open) is an action for the session. */
    override fun onMetadata(entry: MetadataEntry) = handleAction(entry)

    /**
     * Applies an action: a pre-login route opens, everything else goes to [handleAction] under the
     * key "actionTag".
     */
    fun applyCharacters(action: ShouldAllowAlphaCharacters) {
        val tag = action.actionTag
        if (tag == preloginRoute || tag.startsWith("prelogin:")) {
            openRoute(BosniaAndHerzegovinaReferenceParser(tag))
        } else {
            handleAction(SerbiaAccountParser("actionTag", tag))
        }
    }

    /**
     * The biometric prompt unlocked the login key: the home opens and logs in with it.
     */
    fun loginWithBiometrics(isUnlocked: Boolean, cipher: Cipher?) {
        if (!isUnlocked || cipher == null) return
        biometricAuthenticator.unlockedCipher = cipher
        startDashboard(true, null, null, null)
    }

    /** Starts the intent; when no app handles it, that is reported and nothing opens. */
    fun startActivitySafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SetOrgId.report(e)
        }
    }
}
