/*
 * Handles the verification response in the PIN reset flow. On success it builds the request
 * parameters and stores the returned session id. It then passes the list through a static method
 * found by reflection and opens an authorization dialog, whose outcome goes to
 * PinResetActivityAuthorizationHandler. On failure it shows one of two messages chosen by the
 * error code.
 */
package app

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal class PinResetActivityResponseHandler(
    private val verificationMethodType: String,
    private val activity: PinResetActivity
) : (VerificationResponse) -> Unit {

    override fun invoke(result: VerificationResponse) {
        handleResponse(result)
    }

    fun handleResponse(result: VerificationResponse) {
        if (result.isSuccess) {
            // The list is mutable because the user id may be appended below. The method value is
            // read from the activity at this moment, not captured at construction.
            val params = mutableListOf(
                RequestParameter(
                    "securityPinReset/sessionId",
                    result.sessionId
                ),
                RequestParameter("securityPinReset/verificationMethodType", verificationMethodType),
                RequestParameter(
                    "securityPinReset/verificationMethodValue",
                    PinResetActivity.getVerificationMethodValue(activity)
                )
            )
            // For a logged-in user the userId is added and the session id goes into the
            // user-session slot. Otherwise no userId is sent and the id is stored as the plain
            // session id.
            if (PinResetActivity.isUserLoggedIn(
                    activity
                )
            ) {
                params.add(
                    RequestParameter(
                        "userId",
                        PinResetActivity.getSessionStore(activity).getUserId()
                    )
                )
                PinResetActivity.getSessionStore(activity)
                    .setUserSessionId(result.sessionId)
            } else {
                PinResetActivity.getSessionStore(activity)
                    .setSessionId(result.sessionId)
            }
            // The application context must be a MainApplication that also implements
            // AppEnvironment, otherwise this cast throws ClassCastException.
            val environment = (activity.applicationContext as MainApplication) as AppEnvironment
            // The parameters are prepared by a helper that is resolved and invoked reflectively
            val signer = (ClassDecryptor.resolveClass(
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 6893,
                22 - TextUtils.getCapsMode("", 0, 0)
            ) as Class<*>).getField("INSTANCE").get(null)
            val sessionContext = (activity.applicationContext as MainApplication).getSessionContext()
            val preparedParams: List<*> = try {
                // The slots match the seven parameters of the looked-up method in order: the
                // INSTANCE object, the parameter list, the session context, a List and a ByteArray
                // left null, the int 12, and a trailing null.
                val args = arrayOfNulls<Any>(7)
                args[6] = null
                args[5] = 12
                args[4] = null
                args[3] = null
                args[2] = sessionContext
                args[1] = params
                args[0] = signer
                // The Method is cached under a fixed key, so the reflective lookup runs only when
                // the cache has no entry yet.
                var method = ClassDecryptor.methodCache.get(-155704732)
                if (method == null) {
                    method = (ClassDecryptor.resolveClass(
                        (android.os.Process.myPid() shr 22).toChar(),
                        6893 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 22
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer\$default",
                        ClassDecryptor.resolveClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            6893 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            22 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>,
                        List::class.java,
                        ClassDecryptor.resolveClass(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            TextUtils.getTrimmedLength("") + 2294,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 31
                        ) as Class<*>,
                        List::class.java,
                        ByteArray::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ClassDecryptor.methodCache.put(-155704732, method)
                }
                (method as Method).invoke(null, *args) as List<*>
            } catch (e: Throwable) {
                // Method.invoke wraps a failure inside the target in InvocationTargetException, so
                // its cause is rethrown to surface the original error. Reflection errors without a
                // cause are rethrown unchanged.
                throw e.cause ?: e
            }
            // The dialog is shown on the activity's support fragment manager, and its result goes
            // to a new authorization handler bound to the same activity.
            AuthorizationDialogLauncher.create(
                AuthorizationRequest.of(
                    environment,
                    preparedParams
                ),
                PinResetActivityAuthorizationHandler(
                    activity
                )
            ).show(activity.getSupportFragmentManager())
        } else {
            // An error code whose toInt() is 0 shows the first message with true. A null code, or
            // any other value such as 5, shows the second message with false.
            result.errorCode.let { errors ->
                if (errors != null && errors.toInt() == 0) {
                    PinResetActivity.showMessage(
                        activity,
                        activity.getString(2131887291),
                        true
                    )
                } else {
                    PinResetActivity.showMessage(
                        activity,
                        activity.getString(2131887290),
                        false
                    )
                }
            }
        }
    }
}
