package app

import common.ValidationResult

/** Validates the value of one field ([key]) of a form. */
abstract class FieldValidator(val validationContext: ValidationContext, val key: String, val options: String?) {
    abstract fun validate(responseContent: String?): ValidationResult
}
