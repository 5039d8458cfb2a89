/*
 * Validates a date field against a bound date and reports that bound to callers. The bound comes
 * either from the latest value of another field or from the spec. onFieldChanged updates the
 * override that validate and boundDate both read, so both follow the most recent change.
 */
package app

class DateConstraintField(color: FieldContext, private val dateSpec: DateFieldSpec) :
    DateField(color, dateSpec),
    DependentField {
    /**
     * When null, dateSpec.boundValue is used instead.
     */
    private var overrideName: String? = null

    override fun fieldSpec(): FieldSpec {
        return this.dateSpec
    }

    /**
     * With neither an override nor a configured bound, the input counts as valid. Otherwise the
     * input is compared against the bound, as MIN for a range-start spec and MAX for any other. A
     * null input is passed on as null.
     */
    override fun validate(alternate: String?): ValidationResult {
        if (overrideName == null && this.dateSpec.boundValue == null) {
            return ValidationResult(
                true,
                this.dateSpec.errorMessage
            )
        }
        val name = overrideName ?: this.dateSpec.boundValue
        val read = isWithinBound(
            DateValue(
                name,
                CallDispatcher.dispatch(arrayOfNulls<Any>(0), 494348147, -494348146, System.currentTimeMillis().toInt()) as DateSettings
            ),
            alternate?.let { DateValue(it, CallDispatcher.dispatch(arrayOfNulls<Any>(0), 494348147, -494348146, System.currentTimeMillis().toInt()) as DateSettings) },
            if (fieldSpec().isRangeStart) Bound.MIN else Bound.MAX,
            this.dateSpec.constraint
        )
        return ValidationResult(read, this.dateSpec.errorMessage)
    }

    override fun onFieldChanged(key: String, value: String?, writer: FieldChangeNotifier.Origin) {
        if (key == this.dateSpec.boundFieldId) {
            // Trimming stores " x " as "x". A blank or null value clears the override, so the
            // configured bound applies again.
            overrideName = if (value == null || value.trim().isEmpty()) null else value.trim()
        }
    }

    /**
     * Returns null under the same no-bound condition that validate treats as valid. Otherwise it
     * returns the chosen bound passed through adjustDate.
     */
    override fun boundDate(): DateValue? {
        if (overrideName == null && this.dateSpec.boundValue == null) {
            return null
        }
        return adjustDate(
            DateValue(
                overrideName ?: this.dateSpec.boundValue,
                CallDispatcher.dispatch(arrayOfNulls<Any>(0), 494348147, -494348146, System.currentTimeMillis().toInt()) as DateSettings
            )
        )
    }
}
