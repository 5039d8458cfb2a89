/*
 * Builds a composite field validator from a list of field rules, picks one validator per rule
 * type, and reports the first failing result. Building the group also subscribes it to the "MAIN"
 * bus channel for every field that a dependent or compare-key rule refers to. Bus events on that
 * channel start a new validation run. Async validators send their later results back through the
 * group's publishResult.
 */
package app

import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.muci.ui.adaptive.infrastructure.validator.ValueAsyncValidator

abstract class AbstractValidatorGroup(bus: EventBus, fieldsWithRules: List<FieldRule>, formValidationManager: FormValidationManager, formId: String, ui: FormUi, groupContext: GroupContext? = null) :
    Validator(ui, false, null), BusListener, ValidatorGroup {

    // Subscribes to MAIN events of the referenced fields, then builds one validator per rule;
    // an async validator is moved to the end of the list
    protected val validators: List<Validator> = bus.channel("MAIN")
        .subscribe(ui, this, *fieldsWithRules
            .asSequence()
            .filter { it is DependentFieldRule || it is CompareKeyRule }
            .map { (it as? DependentFieldRule)?.fieldKey ?: (it as CompareKeyRule).compareWith.key }
            .toList()
            .toTypedArray())
        .let {
        // The validator list is built only after the subscription call returns, so subscribing
        // always happens before any validator exists.
        fieldsWithRules
            .asSequence()
            .map { fieldDef -> createValidator(fieldDef, formValidationManager, formId, ui,groupContext) }
            .let {
                val allValidations = it.toMutableList()
                // Only the first async validator is moved to the end, because validate stops at
                // the first failing validator. For example, [async, compareKey] becomes
                // [compareKey, async], and a failing compareKey means the async check is never
                // called.
                allValidations.firstOrNull { it is ValueAsyncValidator }?.let {
                    allValidations.remove(it)
                    allValidations.add(it)
                }
                allValidations.toList()
            }
    }

    /**
     * Chooses the validator from fieldDef.type() and casts the rule to the matching subtype. Any
     * unknown type gets a NoOpValidator. The method is open, so subclasses can add types.
     */
    open fun createValidator(fieldDef: FieldRule, formValidationManager: FormValidationManager,
                             formId: String, ui: FormUi, groupContext: GroupContext?
    ): Validator = when(fieldDef.type()) {
        "ValueAsyncCheck" -> {
            (fieldDef as AsyncCheckRule).let {
                ValueAsyncValidator(fieldDef, formValidationManager, formId, ui, it.serviceName,
                    it.timeout,
                    it.mandatory, false)
            }.apply {
                // Results that the async validator reports later through read are sent on as this
                // group's own published result.
                this.read(ui){
                    this@AbstractValidatorGroup.publishResult(it)
                }
            }
        }
        "ValueAsyncCheckPublic" -> {
            (fieldDef as PublicAsyncCheckRule).let {
                // Unlike the branch above, this branch passes true as the last constructor flag.
                // The other arguments are the same.
                ValueAsyncValidator(fieldDef, formValidationManager, formId, ui, it.serviceName,
                    it.timeout,
                    it.mandatory, true)
            }.apply {
                this.read(ui){
                    this@AbstractValidatorGroup.publishResult(it)
                }
            }
        }
        "ValueBoundCompareValue" -> CompareValueValidator(ui, fieldDef as CompareValueRule)
        "ValueBoundCompareKey" -> CompareKeyValidator(ui, fieldDef as CompareKeyRule)
        else -> NoOpValidator(ui)
    }

    /**
     * The sequence is lazy, so validators after the first invalid result are not run. An empty
     * list, or one where all pass, gives ValidationResult(true, null).
     */
    override fun validate(value: String?, information: Validator.Trigger): ValidationResult {
        return validators
            .asSequence()
            .map { it.validate(value, information) }
            .filterNot { it.isValid }
            .firstOrNull() ?: ValidationResult(true, null)
    }

    /**
     * This method is final, so subclasses can't change how bus events start validation. Any event
     * other than "MAIN" is ignored.
     */
    final override fun onEvent(event: String, value: String, formContext: String?) {
        if (event == "MAIN") {
            runValidation(value, formContext, Validator.Trigger.BusEvent(1))
        }
    }
}
