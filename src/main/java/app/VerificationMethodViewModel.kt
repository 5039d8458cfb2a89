/*
 * Drives a verification method screen by choosing the method type, starting a session when a
 * config is given, and turning results into UI events. If starting fails, a Failure event is
 * posted, and its completion posts Finish. ResultHandler posts an event only when
 * VerificationResultMapper returns one, and SubmitRequest sends an entered value to the session.
 */
package app

import o.ViewModelScopes
import o.reportInvalidBase64Char

class VerificationMethodViewModel(
    isResetPinValidation: Boolean?,
    verificationMethod: String?,
    val config: VerificationMethodConfig?,
    private val sessionEncoder: VerificationService,
) : BaseViewModel() {

    val isValid = reportInvalidBase64Char(false)

    private val hasFlag = isResetPinValidation ?: false

    /**
     * The argument wins, then the config's type, then the phone-number default; null with a config
     * whose methodType is "x" gives "x".
     */
    val verificationMethod = verificationMethod ?: config?.methodType ?: "verificationMethodType/phoneNumber"

    init {
        config?.let { screen ->
            launchRequest(
                { sessionEncoder.start(screen.methodType, ViewModelScopes.scopeOf(this)) },
                { _: String -> },
                { t: Exception ->
                    events.IconCompatParcelizer(
                        UiEvent.Failure(t, onComplete = { events.IconCompatParcelizer(UiEvent.Finish()) }),
                    )
                },
            )
        }
    }

    class ResultHandler(
        private val hasParcelableField: VerificationMethodViewModel,
    ) : (VerificationResult) -> Unit {

        override fun invoke(pokeMeResult: VerificationResult) {
            VerificationResultMapper.toEvent(
                pokeMeResult,
                hasParcelableField.sessionEncoder,
                hasParcelableField.config,
                null,
            )?.let {
                hasParcelableField.events.IconCompatParcelizer(it)
            }
        }
    }

    class SubmitRequest(
        private val encoder: VerificationMethodViewModel,
        private val value: String?,
    ) : suspend () -> Any? {

        /**
         * value must be non-null here; a null throws NullPointerException before submit runs.
         */
        override suspend fun invoke(): Any? =
            encoder.sessionEncoder.submit(value!!, ViewModelScopes.scopeOf(encoder))
    }

    companion object {
        object Proceed : UiEvent()
    }
}
