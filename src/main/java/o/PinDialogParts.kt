package o

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.SessionStore
import kotlinx.coroutines.Deferred

/*
 * The parts of the PIN dialogs (PinDialogFragment): their error line and confirm button, the request
 * that asked for the PIN with the actions it offers, and the application's PIN check.
 */

/** The line a PIN dialog shows under a wrong PIN. */
open class PinErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

/** The button that confirms the PIN typed; enabled once the PIN is long enough. */
open class PinConfirmButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)

/** The action a PIN dialog hands back to its activity. */
typealias PinAction = app.Action

/** An action of a PIN request as the request wraps it: [inner] is the action to run. */
class WrappedPinAction(@JvmField val inner: PinAction?) : app.Action()

/** One entry a PIN request offers, with its action. */
class PinRequestEntry(@JvmField val action: PinAction?)

/** What asked for the PIN: the entries it offers; the first one's action runs when the dialog is left with back. */
class PinRequest(@JvmField val entries: List<PinRequestEntry>?)

/** An activity that runs the action its PIN dialog hands back. */
interface PinActionListener {
    fun onPinAction(action: PinAction)
}

/** The application as the PIN dialogs ask it: its client, its session and the PIN reset. */
typealias PinApp = BankingApplication

/**
 * The answer of a PIN check: the application keeps the session it names for its next calls (as
 * [App.handleResponse] does, when it is one), and the check ends.
 */
fun PinApp.handleResponse(response: ApiResponse<*>) {
    (this as? App)?.handleResponse(response)
    SessionStore.loginInProgress = false
}

/** The PIN dialogs' requests. */
object PinRequests {
    /**
     * The request of a check without a PIN: it establishes the session for this installation
     * ([clientId]); the answer names the session.
     */
    @JvmStatic
    fun requestDefault(client: ApiClient, clientId: String): Deferred<ApiResult<ApiResponse<*>>> = callAsync {
        val result = client.call("establish", listOf(mapOf<String, Any?>("clientId" to clientId)))
        ApiResponse(result.path("sessionId").asText(null), result)
    }
}

/**
 * A dialog with a lifecycle and a back dispatcher (as androidx's ComponentDialog, not in the served
 * androidx.activity 1.3.1): back goes to the dispatcher's callbacks, and closes the dialog when none
 * takes it.
 */
open class BaseComponentDialog(context: Context, themeResId: Int) : Dialog(context, themeResId), OnBackPressedDispatcherOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val dispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun getOnBackPressedDispatcher(): OnBackPressedDispatcher = dispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onStop()
    }

    override fun onBackPressed() = dispatcher.onBackPressed()
}
