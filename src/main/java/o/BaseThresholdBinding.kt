package o

import common.ValidationResult
import java.math.BigDecimal

/**
 * A threshold entry of an element: the value it is checked against (entered by the user, else
 * [defaultThreshold]), whether that value is a minimum or a maximum, and whether the check needs
 * the device's location.
 */
interface ThresholdEntry {
    val id: String
    val defaultThreshold: String?
    val validationMessage: String?
    val minimumLimit: Boolean
    val requireGeoLocation: Boolean
}

/** Whether a threshold is the least or the most value allowed. */
enum class LimitType {
    MIN,
    MAX
}

/**
 * The state of the device's location check: the last check made (null: none yet) and whether the
 * user counts as blocked while no check was made.
 */
class GeoLocationState(val blockedWithoutCheck: Boolean) {
    private var last: Check? = null

    /** The outcome of one location check. */
    class Check(val blocked: Boolean)

    fun lastCheck(): Check? = last

    /** Keeps the outcome of a location check. */
    fun onChecked(blocked: Boolean) {
        last = Check(blocked)
    }
}

/** Listeners told of the validation state of an element's value. */
interface ValueCallbacks {
    interface Listener {
        fun onValidationChanged(id: String, result: ValidationResult)
    }
}

/** Takes the values the user enters into the elements of a screen. */
interface ValueInputHandler {
    fun onValueChanged(id: String, value: String?, listener: ValueCallbacks.Listener)
}

/**
 * Validates an element's value against a threshold entry. The value last checked is kept, so a
 * change of the threshold can publish its state again.
 */
abstract class BaseThresholdBinding(
    val binding: ElementBinding,
    entry: ThresholdEntry
) {
    open val elementEntry: ThresholdEntry = entry

    private var checkedValue: String? = null

    /** The result of checking the value against the threshold in force. */
    abstract fun validate(rawThreshold: String?): ValidationResult

    /** Checks the element's value and keeps it for [currentState]. */
    fun check(value: String?): ValidationResult {
        checkedValue = value
        return validate(value)
    }

    /** The result for the value last checked, under the threshold in force now. */
    fun currentState(): ValidationResult = validate(checkedValue)

    /** Tells the listener the state of this entry's value. */
    fun publishState(state: ValidationResult, listener: ValueCallbacks.Listener) {
        listener.onValidationChanged(elementEntry.id, state)
    }

    /**
     * Whether the value keeps to the threshold: at least it for [LimitType.MIN], at most it for
     * [LimitType.MAX]; no value keeps to any threshold. Where the location is required, a blocked
     * location fails the check.
     */
    open fun isWithinLimit(
        thresholdMax: BigDecimal,
        threshold: BigDecimal?,
        limit: LimitType,
        requireGeoLocation: Boolean,
        geoLocation: GeoLocationState?,
    ): Boolean {
        if (requireGeoLocation && geoLocation != null) {
            val blocked = geoLocation.lastCheck()?.blocked ?: geoLocation.blockedWithoutCheck
            if (blocked) {
                return false
            }
        }
        if (threshold == null) {
            return true
        }
        return when (limit) {
            LimitType.MIN -> threshold >= thresholdMax
            LimitType.MAX -> threshold <= thresholdMax
        }
    }
}
