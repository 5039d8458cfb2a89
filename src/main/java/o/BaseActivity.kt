package o

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.ApiResult
import hr.telleza.android.jimba.mUCI.sme.rs.R
import app.RouteIntentBuilder
import app.Session
import app.SessionStore
import kotlinx.coroutines.Deferred

/**
 * Base of the login screens. It binds the layout ([getLayoutId], through the binding class's
 * generated XBindingImpl.bind(View)) and runs the login: [submitPin] sends the PIN through
 * [createLoginRequest]; a token opens the session and the screen the login was for, an error code
 * shows the error and lets the user try again.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), app.PromptHost {

    lateinit var binding: B
        private set

    abstract fun getLayoutId(): Int

    /** After a security setting changed (the fingerprint setup), the action the back end gave next runs. */
    open fun applySecuritySettings(nextAction: app.BaseAction?) {
        nextAction?.execute()
    }

    protected abstract fun onCreated(savedInstanceState: Bundle?)

    /** The request that logs in with the given push parameters and the current PIN. */
    abstract fun createLoginRequest(items: List<ParamItem>): () -> Deferred<ApiResult<Token>>

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        binding = bindingImplOf(javaClass).getMethod("bind", View::class.java).invoke(null, root) as B
        binding.lifecycleOwner = this
        onCreated(savedInstanceState)
    }

    /** Sends the PIN. */
    fun submitPin(pin: String) {
        showLogin(shouldCheckCanRetry(), false, pin)
    }

    /** Whether the back end may answer a wrong PIN with a retry. */
    open fun shouldCheckCanRetry(): Boolean = true

    /**
     * The login request runs; its token opens the session, its error goes to [onApiError].
     */
    open fun showLogin(canRetry: Boolean, isRetry: Boolean, pinKey: String) {
        val call = RequestRunner.execute(createLoginRequest(emptyList())) { token ->
            if (token != null) onLoginSuccess(token)
        }
        call.onError = { e -> onApiError(e, canRetry) }
        call.attach(supportFragmentManager)
    }

    open fun onApiError(e: ApiClient.ApiException, checkCanRetry: Boolean) {
        onFailure(e)
    }

    open fun onLoginSuccess(loginResponse: Token) {
        onSessionCreated(false, null, loginResponse, intent.getStringExtra("KEY_MTOKEN"))
    }

    /** A login that ended with the back end's error [code]. */
    fun onSessionCreated(isRetry: Boolean, code: Int) {
        onSessionCreated(isRetry, code, null, null)
    }

    /**
     * The login ended: with a token the session opens and the screen the login was for starts
     * (with the pending token); with an error code only, the error is shown and the PIN can be
     * entered again.
     */
    open fun onSessionCreated(isRetry: Boolean, pinCode: Int?, token: Token?, pendingToken: String?) {
        if (token == null) {
            BankingApplication.from(this).appComponent.errorPresenter(this)
                .show(getString(R.string.login_failed, pinCode ?: ApiClient.GENERAL_ERROR))
            return
        }
        SessionStore.current = Session(token.value, intent.getBooleanExtra("ib", true))
        startActivity(
            RouteIntentBuilder.buildIntent(this, true, intent.getStringExtra("startingScreen"), pendingToken),
        )
    }

    open fun onFailure(exception: ApiClient.ApiException) {
        BankingApplication.from(this).appComponent.errorPresenter(this)
            .show(ErrorClassifier.describe(this, exception).message)
    }

    /** Back to the first screen of the login: every screen put on top of it goes. */
    fun resetScreen() {
        while (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    private companion object {
        /** The generated implementation (XBindingImpl) of the binding class the subclass names. */
        fun bindingImplOf(type: Class<*>): Class<*> {
            var current: Class<*>? = type
            while (current != null) {
                val generic = current.genericSuperclass
                if (generic is java.lang.reflect.ParameterizedType) {
                    val binding = generic.actualTypeArguments.firstOrNull {
                        it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
                    } as Class<*>?
                    if (binding != null) {
                        return try {
                            Class.forName(binding.name + "Impl", false, binding.classLoader)
                        } catch (e: ClassNotFoundException) {
                            binding
                        }
                    }
                }
                current = current.superclass
            }
            throw IllegalStateException("${type.name} names no binding class")
        }
    }
}
