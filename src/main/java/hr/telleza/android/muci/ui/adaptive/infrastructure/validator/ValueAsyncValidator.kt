/*
 * Validates one input value, choosing per trigger whether to check now, start a debounced request,
 * or reuse the last stored result. Triggers pass through shouldValidate and needsAsync, and both
 * validateAsync and forced validation go through launchValidation. launchValidation cancels any
 * earlier job, then either runs a coroutine on the fragment's lifecycle scope or shows a dialog.
 * Responses return through applyResponse, which stores the result and reports it to the optional
 * callback. The background job is shared state that a new launch or the fragment's destroy event
 * cancels.
 */
package hr.telleza.android.muci.ui.adaptive.infrastructure.validator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.AEContext
import o.AsyncValidator
import o.ValidationDialog
import o.ValidationEnvelope
import o.ValidationResponse
import o.ValidationResult
import o.ValidatorOptions
import o.ValueRequestFactory
import o.ValueSource
import o.showMessage

class ValueAsyncValidator(
    private val options: ValidatorOptions,
    private val valueSource: ValueSource,
    private val key: String,
    private val fragment: AEContext,
    private val label: String,
    private val debounceMillis: Int?,
    private val initiallyValid: Boolean,
    private val usesRemote: Boolean
) : AsyncValidator(fragment, options.lazyInput, options.errorPolicy), LifecycleObserver {

    /**
     * Holds at most one background validation coroutine; the dialog path never sets it.
     */
    private var validationJob: Job? = null

    init {
        // Registers for lifecycle events so that onDestroy can cancel the pending job.
        this.fragment.lifecycle.addObserver(this@ValueAsyncValidator)
    }

    /**
     * Both the parent check and this one must pass: keystroke actions 1 and 4 always validate, 0
     * only with lazy input, 3 only without it, and any other action never does.
     */
    override fun shouldValidate(trigger: Trigger): Boolean =
        super.shouldValidate(trigger) && when (trigger) {
            is Trigger.Forced -> true
            is Trigger.Keystroke -> when (trigger.action) {
                0 -> options.lazyInput
                1 -> true
                3 -> !options.lazyInput
                4 -> true
                else -> false
            }
        }

    /**
     * Keystroke action 3 goes async only with eager input, and action 0 always does.
     */
    override fun needsAsync(trigger: Trigger): Boolean =
        when (trigger) {
            is Trigger.Forced -> true
            is Trigger.Keystroke -> trigger.action == 0 || (trigger.action == 3 && !options.lazyInput)
        }

    override fun validate(key: String, trigger: Trigger): ValidationResult =
        if (trigger is Trigger.Forced) {
            // A forced trigger without force reports the stored result and treats a missing one as
            // invalid.
            if (trigger.force) {
                launchValidation(false, trigger.onResult)
            } else {
                ValidationResult(valid = currentResult()?.valid == true, message = currentResult()?.message)
            }
        } else {
            // With eager input and no running job, action 0 reuses the last result, or a valid
            // empty one if none exists, instead of calling the parent.
            if (
                trigger is Trigger.Keystroke &&
                trigger.action == 0 &&
                !options.lazyInput &&
                validationJob?.isActive != true
            ) {
                currentResult() ?: ValidationResult(valid = true, message = null)
            } else {
                super.validate(key, trigger)
            }
        }

    override fun validateAsync(key: String): ValidationResult? = launchValidation(true, null)

    private fun createRequest(): () -> Deferred<ValidationEnvelope<ValidationResponse>> =
        if (usesRemote) {
            ValueRequestFactory.create(valueSource, label, key, fragment.validationContext())
        } else {
            ValueRequestFactory.createPending(valueSource, label, key, fragment.validationContext())
        }

    private fun launchValidation(background: Boolean, onResult: ((result: Boolean) -> Unit)?): ValidationResult {
        validationJob?.cancel()
        // For example, eager input with debounceMillis 500 waits 500 ms, while lazy input or a
        // null value waits 200 ms.
        val debounce = if (!options.lazyInput && debounceMillis != null) {
            debounceMillis.toLong()
        } else {
            // default debounce in milliseconds
            200L
        }
        if (background) {
            // Cancelling this job before the delay ends means no request is made.
            validationJob = fragment.lifecycleScope.launch(Dispatchers.IO) {
                delay(debounce)
                val response = createRequest().invoke().await()
                withContext(Dispatchers.Main) {
                    applyResponse(response.value, onResult)
                }
            }
        } else {
            // If the fragment manager is null, no dialog is shown and onResult is never called.
            fragment.fragmentManager?.run {
                ValidationDialog.create(
                    validationFn = createRequest(),
                    callback = { response -> applyResponse(response, onResult) }
                ).apply {
                    onError = { fragment.context.showMessage(it.message) }
                }.show(this)
            }
        }
        // Returned at once, before any response arrives; the real outcome is applied later through
        // setResult.
        return ValidationResult(valid = initiallyValid, message = null, notify = true)
    }

    /**
     * A null response leaves the stored result unchanged and reports success to the callback.
     */
    private fun applyResponse(response: ValidationResponse?, onResult: ((result: Boolean) -> Unit)?) {
        if (response != null) {
            response.observer?.let(fragment::unbindValue)
            // A response without a message falls back to the options' default message.
            setResult(
                ValidationResult(
                    valid = response.valid,
                    message = response.message ?: options.defaultMessage,
                    pending = true
                )
            )
            onResult?.invoke(currentResult()?.valid == true)
        } else {
            onResult?.invoke(true)
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Stops a debounced request so that no response is applied after destroy.
        validationJob?.cancel()
    }

    companion object
}
