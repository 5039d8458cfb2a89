package common

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import hr.telleza.android.ae.core.architecture.EventBus

/**
 * A rule an input's value is checked against, as the back end sends it: the validator's type
 * (required, regex, minLength, maxLength, compareKey), its parameter, and the error it shows.
 */
class ValidationRule(@JvmField val type: String, @JvmField val parameter: String?, @JvmField val message: String?)

/** The outcome of a validation: whether the value holds, and the error to show when it does not. */
class ValidationResult(@JvmField val valid: Boolean, @JvmField val message: String?) {
    val isValid: Boolean get() = valid
}

/** An error the screen holds for a field. */
class ValidationError(@JvmField val field: String, @JvmField val message: String?)

/** The text input's name for the errors that come with a revalidation. */
typealias ScanStrategy = ValidationError

/** The screen whose lifecycle a validator follows. */
typealias ScreenComponent = LifecycleOwner

/** Hears the outcomes of a field's validations. */
interface ValidationListener<T> {
    fun onValidated(state: T)

    /** Something the value depends on changed: the value is validated again. */
    fun onRevalidate(reason: ValueValidator.Trigger, first: List<ValidationError>)
}

/** Hears the data the screen hands an element, addressed by the element's listener id. */
interface DataListener {
    fun onDataReceived(receiver: String, event: String?)
}

/** Checks a value against one rule type; parameter is the rule's (for compareKey, the other value). */
interface ValueValidator {
    fun isValid(value: String?, parameter: String?): Boolean

    /**
     * What a validation runs for: 0 focus left or a date picked, 1 a value received, 2 the done
     * action or the form's check, 3 typing, 4 the screen shown (no error is shown then).
     */
    class Trigger private constructor(@JvmField val code: Int) {
        val silent: Boolean get() = code == 4

        companion object {
            @JvmStatic
            fun Source(code: Int) = Trigger(code)

            @JvmStatic
            fun Attempt(code: Int) = Trigger(code)
        }
    }
}

/** The validators of the rule types. */
interface ValidatorProvider {
    fun validatorFor(type: String): ValueValidator?
}

/** The validators of the rule types the back end sends; an unknown type has none (it always holds). */
class ValidatorRepository private constructor() : ValidatorProvider {

    private val validators: Map<String, ValueValidator> = mapOf(
        "required" to rule { value, _ -> !value.isNullOrBlank() },
        // The pattern may match anywhere in the text; no text does not match.
        "regex" to rule { value, pattern -> value != null && pattern != null && Regex(pattern).containsMatchIn(value) },
        "minLength" to rule { value, min -> (value?.length ?: 0) >= (min?.toIntOrNull() ?: 0) },
        "maxLength" to rule { value, max -> max?.toIntOrNull()?.let { (value?.length ?: 0) <= it } ?: true },
        "compareKey" to rule { value, other -> value == other }
    )

    override fun validatorFor(type: String): ValueValidator? = validators[type]

    private fun rule(check: (String?, String?) -> Boolean) = object : ValueValidator {
        override fun isValid(value: String?, parameter: String?) = check(value, parameter)
    }

    companion object {
        @Volatile
        private var instance: ValidatorRepository? = null

        @JvmStatic
        fun getInstance(context: Context): ValidatorRepository =
            instance ?: synchronized(this) { instance ?: ValidatorRepository().also { instance = it } }
    }
}

/**
 * Validates one field's value against its rules, in order; the first rule that fails gives the
 * result, none failing gives a valid one. A compareKey rule compares with the value the field its
 * parameter names last published on MAIN; a change of that value makes the listener validate again.
 */
open class InputValidator(
    private val eventBus: EventBus,
    private val rules: List<ValidationRule>,
    private val provider: ValidatorProvider,
    private val listenerId: String,
    private val host: AEContext
) : EventSubscriber {

    private var last: ValidationResult? = null
    private var listener: ValidationListener<ValidationResult>? = null
    private val comparedValues = HashMap<String, String?>()

    fun lastResult(): ValidationResult? = last

    /** Tells listener the outcomes while owner lives, and hears the fields the rules compare with. */
    fun observe(owner: ScreenComponent, listener: ValidationListener<ValidationResult>) {
        this.listener = listener
        val keys = rules.filter { it.type == "compareKey" }.mapNotNull { it.parameter }
        if (keys.isNotEmpty()) {
            eventBus.channel("MAIN").subscribe(owner, this, *keys.toTypedArray())
        }
    }

    override fun onEvent(channel: String, key: String, data: String?) {
        comparedValues[key] = data
        listener?.onRevalidate(ValueValidator.Trigger.Source(1), emptyList())
    }

    fun validate(value: String?, trigger: ValueValidator.Trigger): ValidationResult {
        val failed = rules.firstOrNull { rule ->
            val parameter = if (rule.type == "compareKey") comparedValues[rule.parameter] else rule.parameter
            provider.validatorFor(rule.type)?.isValid(value, parameter) == false
        }
        val result = ValidationResult(failed == null, failed?.message)
        last = result
        // A silent validation (the screen just shown) keeps its result without showing an error.
        if (!trigger.silent) listener?.onValidated(result)
        return result
    }
}
