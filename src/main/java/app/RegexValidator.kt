/*
 * Checks a field's response text for a match of the rule's pattern anywhere within it.
 */
package app

import common.ValidationResult

internal class RegexValidator(
    validationContext: ValidationContext,
    private val rule: RegexRule
) : FieldValidator(
    validationContext,
    rule.key,
    rule.options
) {
    override fun validate(responseContent: String?): ValidationResult {
        val message: String?
        val matches = responseContent?.let { Regex(rule.pattern).containsMatchIn(it) } ?: false
        // Null input counts as a non-match, so it also gets the error message.
        message = if (matches) null else rule.errorMessage
        return ValidationResult(matches, message)
    }
}
