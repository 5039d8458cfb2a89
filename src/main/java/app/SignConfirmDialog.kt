/*
 * A non-cancelable dialog fragment that confirms a signing request, using either a PIN or a
 * fingerprint-unlocked cipher, and asking for neither when the application reports the document as
 * already authorized. onCreateDialog decides authorization and prepares the PIN prompt.
 * onBindingCreated adds the detail rows, wires the PIN listeners and records the first sign event.
 * Confirming runs sign(), which shows a LoadingDialog around a SignRequestTask; its
 * SignResponseCallback passes the result to the application and calls submit, which hands the
 * document and the accumulated events to SignSubmitter, whose SignResultCallback dismisses the
 * dialog or shows the error. request must be set before onCreateDialog, which reads it without a
 * check.
 */
package app

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import java.lang.reflect.Method
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

public open class SignConfirmDialog : BaseBindingDialogFragment<SignDialogBinding>() {
    public lateinit var signApi: SignApi
    private var errorShown: Boolean = false
    public lateinit var request: SignRequest
    /**
     * Collects SignEvent entries tagged with the transaction id and the chosen method, "sign/pin"
     * or "sign/fingerprint"; the whole list goes to SignSubmitter on submit, so a fingerprint
     * failure after the initial PIN event adds a second "sign/pin" entry.
     */
    public var events: MutableList<SignEvent> = SignEventList()
    private val minPinLength: Int = PinConfig.minLength()
    /**
     * Resolved on first access only, under a lock, looked up with this fragment as the scope.
     */
    public val signManager: Lazy<SignManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLocator.of(this).get(SignManager::class, null, null) }
    public var alreadyAuthorized: Boolean = false

    public final override fun layoutId(): Int {
        return R.layout.f34372131558475
    }

    public final override fun focusedInput(): EditText? = null

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setCancelable(false)
    }

    public override fun onCreateDialog(bundle: Bundle?): Dialog {
        val createAndShow = super.onCreateDialog(bundle)
        val context = getContext()
        if (context != null) {
            // Authorization is looked up by document id; a null request.document passes null, and
            // with no context the flag keeps its previous value.
            this.alreadyAuthorized = (context.applicationContext as SignApplication).isAuthorized(this.request.document?.documentId)
        }
        // Only an unauthorized request prepares the prompt; fingerprint is offered only when a
        // context exists and the application enables it, and SoftInputCallback gets the new dialog
        // so it can change that dialog's window.
        if (!this.alreadyAuthorized) {
            val context2 = getContext()
            if (context2 != null) {
                val context3 = getContext()
                val z = context3 != null && (context3.applicationContext as SignApplication).isFingerprintEnabled()
                PinPrompt.prepare(context2, z, SoftInputCallback(createAndShow))
            }
        }
        return createAndShow
    }

    public final override fun onBindingCreated(bundle: Bundle?) {
        binding().setLifecycleOwner(this)
        // One pixel size serves as both top and bottom padding for every detail row, keeping each
        // row's own left and right padding.
        val dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.f22272131165522)
        val details = this.request.details
        if (details != null) {
            for (detail in details) {
                val label = DetailTextView(requireContext())
                label.setPadding(label.getPaddingLeft(), dimensionPixelSize, label.getPaddingRight(), dimensionPixelSize)
                TextBindings.bindText(label, detail)
                binding().detailsContainer.addView(label)
            }
        }
        // Listeners are attached even when the input is hidden below, so a later fingerprint
        // fallback that shows it finds them in place.
        val editTextGet = binding().pinInput!!
        InputFilters.applyMaxLength(editTextGet, InputKind.PIN)
        editTextGet.addTextChangedListener(PinTextWatcher(this))
        editTextGet.setOnEditorActionListener(PinEditorActionListener(this))
        // When authorized, the PIN controls are hidden and confirm is enabled with no length
        // check; otherwise request.document must be non-null to log the PIN event.
        if (this.alreadyAuthorized) {
            val binding = binding()
            binding.pinLabel.setVisibility(View.GONE)
            binding.pinInput.setVisibility(View.GONE)
            binding.confirmButton.setEnabled(true)
        } else {
            this.events.add(SignEvent(this.request.document!!.transactionId, "sign/pin"))
        }
    }

    /**
     * Defaults mean a fingerprint call leaves the PIN empty and a PIN call passes no cipher; with
     * no context nothing runs, and with no fragment manager the loading dialog is not shown.
     */
    public fun sign(pin: String? = "", useFingerprint: Boolean = false, cipher: Cipher? = null) {
        val context = getContext()
        if (context != null) {
            val app = SignApplication.from(context)
            app.onSignStarted()
            val task = SignRequestTask(useFingerprint, app, cipher, pin)
            val fragmentManager = getFragmentManager()
            if (fragmentManager != null) {
                LoadingDialog.create(task, SignResponseCallback(context, this)).show(fragmentManager)
            }
        }
    }

    /**
     * The fingerprint event is recorded before signing, so it is in the list that submit later
     * sends.
     */
    public fun onFingerprintAuthenticated(cipher: Cipher) {
        this.events.add(SignEvent(this.request.document!!.transactionId, "sign/fingerprint"))
        sign(useFingerprint = true, cipher = cipher)
    }

    // Falls back to PIN entry and brings up the keyboard.
    public fun onFingerprintFailed(errorCode: Int, message: CharSequence) {
        this.events.add(SignEvent(this.request.document!!.transactionId, "sign/pin"))
        val binding = binding()
        binding.pinLabel.setVisibility(View.VISIBLE)
        binding.pinInput.setVisibility(View.VISIBLE)
        binding.pinInput.requestFocus()
        binding.confirmButton.setEnabled(false)
        // Confirm is disabled until the watcher sees enough digits, and resetting
        // alreadyAuthorized keeps the dialog in PIN mode; the flag 1 passed to toggleSoftInput is
        // SHOW_IMPLICIT.
        val inputMethodManager = getContext()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(1, 0)
        this.alreadyAuthorized = false
    }

    private fun updateConfirmEnabled() {
        // With a minimum of 4, a PIN of "123" gives length 3 and disables confirm, while "1234"
        // enables it; null text also disables it.
        val length = binding().pinInput.getText()?.length
        binding().confirmButton.setEnabled(length != null && length >= this.minPinLength)
    }

    private fun submit() {
        val api = this.signApi
        val request = this.request
        val events = this.events
        val callback = SignResultCallback(this)
        // An existing document is reused, and its documentId is filled in from the request only
        // when missing; without one, a new SignDocument is built from the request's fields.
        var document = request.document
        if (document != null) {
            document.documentId = document.documentId ?: request.documentId
        } else {
            document = SignDocument(request.documentId, request.title, request.content, request.digest, request.format, request.note, request.attachments, request.recipients, request.options)
        }
        SignSubmitter.submit(api, document, SignSubmitter.RequestSource(request), events, callback)
    }

    private fun showError() {
        this.errorShown = true
        binding().errorText.setVisibility(View.VISIBLE)
    }

    public class PinTextWatcher(private val dialog: SignConfirmDialog) : TextWatcher {
        public override fun afterTextChanged(editable: Editable) {
        }

        public override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        }

        public override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            this.dialog.updateConfirmEnabled()
        }
    }

    public class PinEditorActionListener(private val dialog: SignConfirmDialog) : TextView.OnEditorActionListener {
        // 5 and 6 are the "next" and "done" IME actions.
        public override fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
            // The method returns true even when the PIN is too short, so the action is consumed
            // and nothing else handles it.
            if ((i == 5 || i == 6) && textView.getText().length >= this.dialog.minPinLength) {
                this.dialog.binding().confirmButton.performClick()
            }
            return true
        }
    }

    // 0 and 2 close the dialog, 1 shows the error.
    public class SignResultCallback(private val dialog: SignConfirmDialog) : (Int) -> Unit {
        public override fun invoke(i: Int) {
            // Codes other than 0, 1 and 2 leave the dialog open unchanged.
            if (i != 0) {
                if (i == 1) {
                    this.dialog.showError()
                    return
                }
                if (i != 2) {
                    return
                }
            }
            this.dialog.dismiss()
        }
    }

    public class SignResponseCallback(private val context: Context, private val delegate: SignConfirmDialog) : (ApiResult<*>) -> Unit {
        public override fun invoke(result: ApiResult<*>) {
            (this.context.applicationContext as SignApplication).onSigned(result)
            // submit runs whatever the result holds; the result itself goes only to the
            // application.
            this.delegate.submit()
        }
    }

    public class SignRequestTask(private val z: Boolean, private val text: SignApplication, private val cipher: Cipher?, private val s: String?) : () -> Deferred<Outcome<ApiResult<*>>> {
        public override fun invoke(): Deferred<Outcome<ApiResult<*>>> {
            val shouldUnbind: Deferred<Outcome<ApiResult<*>>>
            // The cipher path ignores the PIN; the PIN path wraps it as a SecretValue, using
            // SecretValue.EMPTY for a null PIN.
            if (this.z) {
                shouldUnbind = this.text.signClient().signWithCipher(this.text.accountId(), cipher = this.cipher)
            } else {
                val signClient = this.text.signClient()
                val accountId = this.text.accountId()
                val secret = if (this.s != null) SecretValue.valueOf(this.s) else SecretValue.EMPTY
                // The PIN signing call is resolved and invoked reflectively.
                shouldUnbind = try {
                    // The arguments line up with the parameter types looked up below: client,
                    // account id, secret, a null CoroutineScope, an int, and a null Object.
                    val args = arrayOf<Any?>(signClient, accountId, secret, null, 4, null)
                    // The Method is cached under a fixed key, so the class load and lookup only
                    // happen while the cache has no entry for that key.
                    var method: Any? = ReflectionCache.methods.get(1546754148)
                    if (method == null) {
                        // The class is loaded from three computed values and searched for a public
                        // "read" method; it is invoked with a null receiver, so it must be static.
                        method = (ReflectionCache.loadClass((-16713975 - Color.rgb(0, 0, 0)).toChar(), 3655 - (ViewConfiguration.getWindowTouchSlop() shr 8), 37 - (Process.myTid() shr 22)) as Class<*>)
                            .getMethod("read", SignClient::class.java, String::class.java, SecretValue::class.java, CoroutineScope::class.java, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(1546754148, method)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (method as Method).invoke(null, *args) as Deferred<Outcome<ApiResult<*>>>
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the target's own
                    // exception, and any other throwable is rethrown as is.
                    throw e.cause ?: e
                }
            }
            return shouldUnbind
        }
    }

    public class SoftInputCallback(private val dialog: Dialog) : () -> Unit {
        // 52: adjust nothing, keyboard visible.
        public override fun invoke() {
            this.dialog.getWindow()?.setSoftInputMode(52)
        }
    }

}
