/*
 * Confirms a user action with biometrics or a PIN dialog, then runs it as a background task and
 * reports events and errors through the activity. launchWithCipher is the entry point: it sends
 * the confirm events and, when the security level allows biometrics and a cipher can be built,
 * launches the biometric prompt; otherwise, or when the prompt reports an error, it falls back to
 * the PIN dialog that createSession builds. Both paths append a sign entry naming the method used
 * to the caller's list and call runAction. runAction adds the preset MAC value when needed, starts
 * the handler's action and sends the outcome to the handler or to the error handling.
 * ActionHandler subclasses supply the request to run and what to do with its result, and the
 * BiometricPrompter comes from the lazy bundle.
 */
package app

import android.content.Intent
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import java.util.Locale

import kotlinx.coroutines.Deferred

import o.CroatiaCombinedRecognizerTemplateResult
import o.CroatiaIdBackRecognizer
import o.CroatiaIdBackRecognizer1
import o.extractDocumentNumberNativeSet

object ActionAuthorizer : CroatiaIdBackRecognizer {

    /**
     * Shows the PIN dialog described by [params] and hands the confirmed dialog to [function].
     *
     * @param activity The activity whose fragment manager shows the dialog
     */
    @JvmStatic
    fun createSession(
            activity: BiometricActivity,
            params: SessionParams,
            function: (SessionBase<ViewDataBinding>) -> Unit) {

        // A pinMode of 1 selects SessionCreatedDeferred and any other value selects
        // SessionCreated; the unchecked cast lets both be configured through one SessionBase
        // reference.
        val session: SessionBase<ViewDataBinding> =
                (if (params.pinMode == 1) {
                    SessionCreatedDeferred()
                } else {
                    SessionCreated()
                }) as SessionBase<ViewDataBinding>
        session.title = params.pinTitle
        session.message = params.pinMessage
        // Upper-casing uses the device's default locale, so the button text can differ by locale
        // (for example, Turkish rules turn "i" into a dotted capital).
        session.buttonText = params.pinButtonText.toUpperCase(Locale.getDefault())
        session.details = params.pinDetails
        session.footer = params.pinFooter
        session.extras = params.pinExtras

        // The handler drops its String argument and passes only the session on, so the caller can
        // later show an error on the dialog or close it.
        val resultHandler: (SessionBase<ViewDataBinding>, String) -> Unit = {
            session: SessionBase<ViewDataBinding>, s: String -> function.invoke(session)
        }

        session.onConfirmed = resultHandler
        // Help starts PinHelpActivity from the same activity; nothing here closes the dialog.
        session.onHelp = {
            val intent = Intent(activity, PinHelpActivity::class.java)
            activity.startActivity(intent)
        }
        // The session's simple class name is the fragment tag, so the two dialog kinds get
        // different tags.
        session.show(activity.supportFragmentManager, session::class.java.simpleName)
    }

    /**
     * Runs the action of [handler] with [list] and, if the action asks for it, the preset MAC
     * value, then hands the result to the handler.
     *
     * @param function Called with 0 on success, 1 when the error code counts as retryable
     * and 2 on any other error
     */
    @JvmStatic
    private fun <RETURN_TYPE, ACTION_TYPE : ActionSymbol> runAction(
            activity: BiometricActivity?,
            params: SessionParams,
            handler: ActionHandler<RETURN_TYPE, ACTION_TYPE>,
            list: List<KeyValue>,
            function: ((Int) -> Unit)?) {

        // The activity must implement RequestSender, or this cast throws before anything runs; a
        // null activity also fails here.
        val sender = activity as RequestSender
        // Action events, when present, are sent before the action task is created.
        params.actionEvents?.let { events ->
            val request = RequestBuilder()
            request.events = events
            sender.send(request)
        }

        val appHost: AuthApplication = activity.application as AuthApplication
        // Working on a copy keeps the caller's list unchanged when the MAC entry is added below.
        val keysAndValues = mutableListOf<KeyValue>()
        keysAndValues.addAll(list)

        // A caller-supplied "presetKeys/mac" entry wins; the preset value is fetched only when
        // that entry is absent and the symbol's presetKeys contains the same key, e.g. presetKeys
        // = {"presetKeys/mac"} with no such entry in list adds exactly one.
        val macKey: KeyValue? = keysAndValues.find { it.key == "presetKeys/mac" }
        if (macKey == null) {
            val macSet = handler.symbol.presetKeys
            if (macSet != null &&
                    macSet.contains("presetKeys/mac")) {
                val macValue = CoreApplication.from(activity)
                        .presetValue("presetKeys/mac", list)
                keysAndValues.add(KeyValue("presetKeys/mac", macValue))
            }
        }

        // On success the callback first gets 0, so the PIN dialog is finished or completed, and
        // then the handler's perform receives the action's result.
        val result = TaskRunner.create(false, handler.createAction(appHost, keysAndValues)) { action ->
            function?.invoke(0)
            handler.perform(action, activity)
        }

        // Every failure sends the error event if configured, then either forces a new login or
        // shows an error dialog and reports 1 or 2.
        result.onError = { wrappedError ->
            // Error code of the failure
            val code = ApiCall.Failure.dispatch(arrayOf<Any>(wrappedError), -1577205495, 1577205495,
                    System.identityHashCode(wrappedError)) as Int
            val message = CipherAction.describe(activity, wrappedError).message
            params.errorEvent?.let { event ->
                val keyValuePairs = ParamList(event.params)
                // event.params becomes a ParamList built from its old params plus the message and
                // an error flag; the event object inside params is modified, so later failures
                // with the same params start from this list.
                keyValuePairs.addAll(listOf(
                        KeyValue("crmb.error", message),
                        KeyValue("crmb.error.event", "1")))
                event.params = keyValuePairs
                val request = RequestBuilder()
                request.events = listOf(event)
                (activity as RequestSender).send(request)
            }

            if (CipherAction.requiresLogin(wrappedError)) {
                val application = CoreApplication.from(activity)
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                application.clearSession()
                (application as LoginNavigator).openLogin(activity)
            } else {
                // Example: if isRetryable(code) is true the callback gets 1 and the PIN dialog
                // shows its error state, otherwise 2 and the dialog closes.
                val errorType =
                        if (CipherAction.isRetryable(code)) {
                            1
                        } else {
                            2
                        }
                ErrorDialogs.show(activity, message)
                function?.invoke(errorType)
            }
        }
        // The task is attached to the activity's fragment manager.
        result.show(activity.supportFragmentManager)
    }

    /**
     * Confirms the action of [handler] with biometrics when [params] allows it and a cipher
     * can be created, otherwise with the PIN, and then runs it.
     *
     * @param list Values sent with the action; the confirmation result is added to it
     */
    @Suppress("ComplexCondition")
    @JvmStatic
    fun <RETURN_TYPE, ACTION_TYPE : ActionSymbol> launchWithCipher(
            activity: BiometricActivity,
            params: SessionParams,
            handler: ActionHandler<RETURN_TYPE, ACTION_TYPE>,
            list: MutableList<KeyValue>) {

        // Confirm events are sent first, whichever confirmation path follows.
        val sender = activity as RequestSender
        params.confirmEvents?.let { events ->
            val request = RequestBuilder()
            request.events = events
            sender.send(request)
        }

        if ((activity.applicationContext as CoreApplication).isBiometricAllowed(params.securityLevel)) {
            val cipher = try {
                // Fetch a cipher for the action
                val application = activity.applicationContext as CoreApplication
                // True when the current user's key is not yet authenticated; it is passed to
                // createCipher as its third argument.
                val authenticationResultRequired = !application.isKeyAuthenticated(application.currentUserId())
                val cipherManager = (activity.applicationContext as CoreApplication).cipherFactory().get()
                // Reading bundle.value here resolves the lazy BiometricPrompter on first use; the
                // key alias is per current user.
                cipherManager.createCipher(activity, bundle.value.keyAlias(application.currentUserId()),
                        authenticationResultRequired, CipherConfig.defaultMode())
            } catch (e: Exception) {
                // Any failure while building the cipher is logged and treated as no cipher, which
                // leads to the PIN path below.
                LogSink.log(e)
                null
            }

            if (cipher != null) {
                // If a cipher was created, trigger a biometric confirmation
                val application = activity.applicationContext as CoreApplication
                // The authentication state is read again after the cipher is created, and its
                // negation goes to launch.
                val authenticated = application.isKeyAuthenticated(application.currentUserId())
                with(BiometricPrompter.PromptLauncher) {
                    bundle.value.launch(
                            activity as BiometricHost,
                            ContextExecutors.mainExecutor(activity),
                            cipher,
                            !authenticated,
                            { _, errString ->
                                EventLog.record(activity, "Biometrics error: $errString")
                                // Fall back to the PIN dialog
                                createSession(activity, params) { session ->
                                    list.add(KeyValue(params.signKey, "sign/pin"))
                                    // Fallback after a biometric error: result 1 keeps the dialog
                                    // open with an error, while 0 and 2 call finish on it.
                                    runAction(activity, params, handler, list) { result ->
                                        when (result) {
                                            1 -> session.showError(true)
                                            0, 2 -> session.finish()
                                        }
                                    }
                                }
                            },
                            { payloadCipher ->
                                // Once the cipher has been used, add the fingerprint
                                // confirmation and run the action
                                CipherAction.perform(activity as BiometricHost, payloadCipher) {
                                    // The caller's list is modified, so after this it also holds
                                    // the sign entry set to "sign/fingerprint".
                                    list.add(KeyValue(params.signKey, "sign/fingerprint"))
                                    // No callback is passed because no PIN dialog is open on the
                                    // biometric path.
                                    runAction(activity, params, handler, list, null)
                                }
                            },
                            params.biometricTitle
                                    ?: activity.getString(R.string.BIOMETRIC_TITLE))
                }
            } else {
                // if there is no cipher, but security is enabled, show the confirmation dialog
                showConfirm(activity, params, list, handler)
            }
        } else {
            // Without biometric permission for this security level, confirmation goes straight to
            // the PIN dialog.
            showConfirm(activity, params, list, handler)
        }
    }

    /**
     * Asks for the PIN, then runs the action of [handler].
     */
    private fun <RETURN_TYPE, ACTION_TYPE : ActionSymbol> showConfirm(
            activity: BiometricActivity,
            params: SessionParams,
            list: MutableList<KeyValue>,
            handler: ActionHandler<RETURN_TYPE, ACTION_TYPE>
    ) {
        val application = activity.applicationContext as CoreApplication
        // The PIN dialog is created only inside the block passed to PinChecks.ensurePin.
        PinChecks.ensurePin(activity, application.currentUserId()) {
            createSession(activity, params) { session ->
                list.add(KeyValue(params.signKey, "sign/pin"))
                // Result 1 keeps the dialog open with an error, while 0 and 2 call complete on it,
                // not finish as on the biometric fallback.
                runAction(activity, params, handler, list) { result ->
                    when (result) {
                        1 -> session.showError(true)
                        0, 2 -> session.complete()
                    }
                }
            }
        }
    }

    /**
     * Builds its task from ParamsRequests.forParams with the symbol's actionId and the list from
     * runAction; a null Request result is ignored, any other is sent through the activity.
     */
    class ParamsAction(symbol: ParamsSymbol) :
            ActionHandler<Request?, ParamsSymbol>(symbol) {
        override fun createAction(
                app: AuthApplication,
                list: List<KeyValue>
        ): () -> Deferred<SessionResult<Request?>> {
            return ParamsRequests.forParams(
                    app, symbol.actionId, list)
        }

        override fun perform(
                result: Request?,
                activity: BiometricActivity
        ) {
            result?.let {
                (activity as RequestSender).send(it)
            }
        }
    }

    /**
     * Same as ParamsAction, but the task comes from ActionRequests.forCommand.
     */
    class SymbolAction(symbol: CommandSymbol) : ActionHandler<Request?, CommandSymbol>(symbol) {
        override fun createAction(
                app: AuthApplication,
                list: List<KeyValue>
        ): () -> Deferred<SessionResult<Request?>> {
            return ActionRequests.forCommand(
                    app, symbol.actionId, list)
        }

        override fun perform(
                result: Request?,
                activity: BiometricActivity
        ) {
            result?.let {
                (activity as RequestSender).send(it)
            }
        }
    }

    /**
     * Keeps the constructor list as items for display, while createAction receives the list from
     * runAction, which includes the sign and MAC entries; the result is shown only when the
     * activity is a ListResultHost.
     */
    class ListAction(symbol: Symbol, list: List<KeyValue>) :
            ActionHandler<ListResult, Symbol>(symbol) {
        private val items: List<KeyValue> = list

        override fun createAction(
                app: AuthApplication,
                list: List<KeyValue>
        ): () -> Deferred<SessionResult<ListResult>> {
            return ActionRequests.forList(app,
                    symbol.actionId, list)
        }

        override fun perform(
                result: ListResult,
                activity: BiometricActivity
        ) {
            (activity as? ListResultHost)?.showListResult(result, items)
        }
    }

    /**
     * createAction returns a factory for the Deferred task that runAction hands to TaskRunner;
     * perform is called with its result only on success.
     */
    abstract class ActionHandler<RETURN_TYPE, ACTION_TYPE : ActionSymbol>(val symbol: ACTION_TYPE) {
        abstract fun createAction(app: AuthApplication, list: List<KeyValue>): () -> Deferred<SessionResult<RETURN_TYPE>>
        abstract fun perform(result: RETURN_TYPE, activity: BiometricActivity)
    }

    /**
     * Resolved once, on first access, using the lazy mode from
     * extractDocumentNumberNativeSet.write(); the lookup source is IconCompatParcelizer() when
     * this object is also a CroatiaIdBackRecognizer1, otherwise
     * M_().RemoteActionCompatParcelizer.read.
     */
    private val bundle: Lazy<BiometricPrompter> = lazy(extractDocumentNumberNativeSet.write()) {
        val component: CroatiaIdBackRecognizer = this
        (if (component is CroatiaIdBackRecognizer1) component.IconCompatParcelizer()
                else component.M_().RemoteActionCompatParcelizer.read)
                .read<BiometricPrompter>(BiometricPrompter::class, null, null)
    }

    /**
     * Returns extractDocumentNumberNativeSet.IconCompatParcelizer().write(), which the bundle
     * lookup above uses on its second branch.
     */
    override fun M_(): CroatiaCombinedRecognizerTemplateResult {
        return extractDocumentNumberNativeSet.IconCompatParcelizer().write()
    }
}
