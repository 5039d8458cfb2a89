/*
 * Provides an abstract dialog base that collects a PIN through an input view, error view and
 * confirm button that subclasses supply. onBindingCreated enables the confirm button once
 * minLength characters are typed, and makes the keyboard's next or done action either show an
 * error or click the button. verifyPin sends the typed PIN through a RequestRunner, and on a
 * response calls completePin, which passes the PIN to onPinEntered and clears the field.
 * handleResult closes the dialog, unless the wrongPin flag is set and the app asks for a prompt
 * instead; the flag survives recreation through the saved-state bundle.
 */
package o

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import app.PinConfig
import app.PinConstants as PinLimits
import app.PinInputView
import o.ParamType as SecureValue
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

abstract class PinDialogFragment<LAYOUT_BINDING : ViewDataBinding> :
    BindingDialogFragment<LAYOUT_BINDING>() {

    abstract fun pinInput(): PinInputView

    abstract fun errorView(): PinErrorView

    abstract fun confirmButton(): PinConfirmButton

    var title: String? = null

    var message: String? = null

    var hint: String? = null

    var details: String? = null

    var recognizer: PinRequest? = null

    var parserResult: ParserResult? = null

    var onCancel: (() -> Unit)? = null

    var onPinEntered: ((PinDialogFragment<LAYOUT_BINDING>, pin: String) -> Unit)? = null

    /**
     * Read once when the instance is constructed.
     */
    val minLength: Int = PinConfig.minPinLength()

    private var wrongPin = false

    /**
     * Keeps wrongPin in step with what is shown so onSaveInstanceState can save it; hiding only
     * clears the error view and leaves any error text already set on the input.
     */
    fun setPinError(show: Boolean) {
        wrongPin = show
        if (show) {
            errorView().setVisibility(View.VISIBLE)
            pinInput().setError(getString(2131887039))
        } else {
            errorView().setVisibility(View.GONE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("wrongPin", wrongPin)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setDialogCancelable(false)

        return object : BaseComponentDialog(requireContext(), getTheme()) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                onBackPressedDispatcher.addCallback(this) {
                    // Back press passes on the action of the first recognizer entry, unwrapped;
                    // with no recognizer, no entries or a null action, handleResult gets null and
                    // no listener is notified.
                    handleResult((recognizer?.entries?.getOrNull(0)?.action as WrappedPinAction?)?.inner)
                }
            }
        }
    }

    final override fun getEditText(): EditText {
        return pinInput().binding.inputLayout.editText
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        // A missing bundle or key gives false, so a fresh dialog starts without the error.
        setPinError(savedInstanceState?.getBoolean("wrongPin") ?: false)

        pinInput().setMaxLength(PinLimits.MAX_LENGTH)
        pinInput().setOnTextChanged { _, _ ->
            val curLen = pinInput().getText()?.length
            // Example: with minLength 4, three characters keep the button disabled and the fourth
            // enables it; null text counts as too short.
            confirmButton().setEnabled(curLen != null && curLen >= minLength)
        }
        pinInput().setOnEditorAction { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                // Empty input and too-short input get distinct error messages; only input of at
                // least minLength characters triggers the same click the user would make.
                val curLen = v.getText()?.length ?: 0
                if (curLen == 0) {
                    pinInput().setError(getString(2131886579))
                    return@setOnEditorAction
                }
                if (curLen < minLength) {
                    pinInput().setError(getString(2131886291))
                    return@setOnEditorAction
                }
                confirmButton().performClick()
            }
        }
    }

    fun handleResult(result: PinAction?) {
        // Without an attached activity nothing happens and the dialog stays open.
        val activity = getActivity() ?: return
        val longUsdlMatchResolver = PinApp.from(activity)
        // While a wrong-PIN error is set and the app asks for it, the prompt replaces closing: the
        // dialog stays up, result is not delivered, and the positive button hands the activity to
        // confirmPrompt.
        if (wrongPin && longUsdlMatchResolver.shouldPromptOnWrongPin()) {
            AlertDialog.Builder(getContext())
                .setMessage(2131887497)
                .setPositiveButton(2131886535) { _, _ ->
                    longUsdlMatchResolver.confirmPrompt(activity)
                }
                .setNegativeButton(2131886525, null)
                .create()
                .show()
            return
        }

        val input = pinInput()
        // Posting runs keyboard hiding and dismissal on the input's message queue after the
        // current event; the result goes to the activity only if it implements PinActionListener.
        input.post {
            val inputMethodManager =
                input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(input.windowToken, 0)
            dismissDialog()
            if (result != null) {
                (activity as? PinActionListener)?.onPinAction(result)
            }
        }
    }

    fun verifyPin() {
        val pin = pinInput().getText().toString()
        getContext()?.run {
            val appContext = applicationContext as PinApp
            appContext.prepareSession()
            val withoutPin = false
            RequestRunner.create(
                {
                    if (withoutPin) {
                        PinRequests.requestDefault(appContext.apiClient(), appContext.clientId())
                    } else {
                        val client = appContext.apiClient()
                        val clientId = appContext.clientId()
                        val secureValue = if (pin != null) SecureValue.valueOf(pin) else SecureValue.EMPTY
                        try {
                            // The request method is looked up reflectively once and cached
                            var method = ReflectionCache.methods.get(1546754148)
                            // On first use, the class is resolved from computed arguments and its
                            // read method with this six-parameter signature is fetched. The Method
                            // is stored under the same key, so later calls skip the lookup.
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (KeyEvent.getDeadChar(0, 0) + 63241).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3655,
                                    37 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>).getMethod(
                                    "read",
                                    ApiClient::class.java,
                                    String::class.java,
                                    SecureValue::class.java,
                                    CoroutineScope::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(1546754148, method)
                            }
                            // Invoked with a null receiver, so read must be static; it gets a null
                            // scope plus 4 and null, and the result is cast to the deferred API
                            // result handed to the runner.
                            @Suppress("UNCHECKED_CAST")
                            (method as Method).invoke(null, client, clientId, secureValue, null, 4, null)
                                as Deferred<ApiResult<ApiResponse<*>>>
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown inside read in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // real failure; failures without a cause are rethrown unchanged.
                            throw e.cause ?: e
                        }
                    }
                },
                { response: ApiResponse<*> ->
                    appContext.handleResponse(response)
                    // completePin runs only after the response has been handed to the app.
                    completePin()
                },
            )
                .show(childFragmentManager)
        }
    }

    private fun completePin() {
        // The text is read before clearing, so the callback receives the entered PIN; the field is
        // emptied even when no callback is set.
        onPinEntered?.invoke(this@PinDialogFragment, pinInput().getText().toString())
        pinInput().setText("")
    }

    companion object

}
