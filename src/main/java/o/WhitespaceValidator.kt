package o

import kotlin.text.Regex

class WhitespaceValidator(
    sender: ValidationContext,
    private val argumentParserCreator: ValidationRule,
    private val argumentValidator: TextMatcher?
) : FieldValidator(sender, argumentParserCreator.key, argumentParserCreator.label) {

    // Whitespace is stripped before the value is matched
    override fun getInstance(argument: String?): ValidationResult {
        // A null argument is always invalid; with no matcher, any non-null value passes.
        val isValid = argument != null &&
            (argumentValidator == null || argumentValidator.matches(Regex("\\s").replace(argument, "")))
        // The error message is set only when the value fails.
        return ValidationResult(isValid, if (isValid) null else argumentParserCreator.errorMessage)
    }
}
