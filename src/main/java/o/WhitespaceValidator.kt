/*
 * Checks a field value against an optional regex after removing every whitespace character, and
 * returns the rule's error message on failure.
 */
package o

import app.FieldValidator
import app.RegexRule
import app.ValidationContext
import common.ValidationResult
import kotlin.text.Regex

class WhitespaceValidator(
    sender: ValidationContext,
    private val argumentParserCreator: RegexRule,
    private val argumentValidator: Regex?
) : FieldValidator(sender, argumentParserCreator.key, argumentParserCreator.options) {

    // Whitespace is stripped before the value is matched
    override fun validate(argument: String?): ValidationResult {
        // A null argument always fails, and a null regex accepts any non-null value. matches needs
        // the whole string to match, so "12 34" passes with \d+ as "1234".
        val isValid = argument != null &&
            (argumentValidator == null || argumentValidator.matches(Regex("\\s").replace(argument, "")))
        return ValidationResult(isValid, if (isValid) null else argumentParserCreator.errorMessage)
    }
}
