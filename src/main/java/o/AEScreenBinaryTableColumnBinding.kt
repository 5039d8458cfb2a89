/*
 * Checks an entered threshold against a limit: the trimmed value typed for this entry, or else its
 * default, is the bound. With neither, validation always passes. With no threshold to check, the
 * result depends only on whether the location state reports a block. Every value change
 * republishes the binding's state.
 */
package o

import common.ValidationResult
import java.math.BigDecimal

class AEScreenBinaryTableColumnBinding(
    binding: ElementBinding,
    override val elementEntry: ThresholdEntry,
    private val geoLocation: GeoLocationState,
) : BaseThresholdBinding(binding, elementEntry), ValueInputHandler {

    private var enteredValue: String? = null

    override fun validate(rawThreshold: String?): ValidationResult {
        // With neither an entered value nor a default, the result is valid and carries the entry's
        // message. A bound that is not numeric text makes BigDecimal throw NumberFormatException.
        val thresholdMax = enteredValue ?: elementEntry.defaultThreshold
            ?: return ValidationResult(
                true,
                elementEntry.validationMessage
            )

        val valid = isWithinLimit(
            BigDecimal(thresholdMax),
            rawThreshold?.let { BigDecimal(it) },
            if (elementEntry.minimumLimit) LimitType.MIN else LimitType.MAX,
            elementEntry.requireGeoLocation,
            geoLocation
        )

        val result = ValidationResult(
            valid,
            elementEntry.validationMessage
        )
        return result
    }

    override fun onValueChanged(id: String, value: String?, listener: ValueCallbacks.Listener) {
        if (id == elementEntry.id) {
            // Only this entry's id is stored. Input "  5 " is kept as "5", and blank input becomes
            // null so the default applies again. State is still published for every id.
            enteredValue = if (value != null && value.trim().isNotEmpty()) value.trim() else null
        }

        publishState(
            currentState(),
            listener
        )
    }

    override fun isWithinLimit(
        thresholdMax: BigDecimal,
        threshold: BigDecimal?,
        limit: LimitType,
        requireGeoLocation: Boolean,
        geoLocation: GeoLocationState?,
    ): Boolean {
        // A null threshold is valid unless the last check, or else blockedWithoutCheck, reports
        // blocked. For example, a null geoLocation gives true.
        return threshold
            ?.let { super.isWithinLimit(thresholdMax, it, limit, requireGeoLocation, geoLocation) }
            ?: run { (geoLocation?.lastCheck()?.blocked ?: geoLocation?.blockedWithoutCheck) != true }
    }
}
