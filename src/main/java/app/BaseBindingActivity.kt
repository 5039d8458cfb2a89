package app

import android.content.ActivityNotFoundException
import android.content.Intent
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
abstract class BaseBindingActivity<CONTENT_BINDING : ViewDataBinding> : shared.BaseActivity() {

    lateinit var binding: CONTENT_BINDING
        private set

    /** The route of the pre-login home. */
    abstract val preloginRoute: String

    /** The route of the home (dashboard) screen. */
    abstract val homeRoute: String

    val biometricAuthenticator = BiometricLogin()

    abstract fun layoutId(): Int

    protected open fun onContentCreated(savedInstanceState: Bundle?) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        binding = bindingClassOf(this, ViewDataBinding::class.java)
            .getMethod("bind", View::class.java).invoke(null, root) as CONTENT_BINDING
        binding.lifecycleOwner = this
        onContentCreated(savedInstanceState)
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

    /** An action for the session (its key and value). */
    open fun handleAction(sms: SerbiaAccountParser?) = Unit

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
