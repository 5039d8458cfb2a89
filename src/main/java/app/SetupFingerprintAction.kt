/*
 * A parcelable fingerprint-setup action holding dialog texts, an optional hint, a required
 * follow-up action and an optional fingerprint detail. Fields are written after the base class's
 * and read back in the same order. validate throws if any of the four lateinit fields was never
 * set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class SetupFingerprintAction : BaseAction {
    final override val actionName = "ActionSetupFingerprint"

    lateinit var dialogTitle: String

    lateinit var dialogButton: String

    lateinit var pinInputLabel: String

    var hint: String? = null

    /**
     * Required and never null, so it is written and read with no presence flag.
     */
    lateinit var nextAction: BaseAction

    var optionalItem: FingerprintDetail? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes "", so these lateinit fields are set after
        // unparceling and validate passes for them.
        dialogTitle = parcel.readString() ?: ""
        dialogButton = parcel.readString() ?: ""
        pinInputLabel = parcel.readString() ?: ""
        hint = if (parcel.readInt() != 0) parcel.readString() else null
        // Read unconditionally because writeToParcel always writes this action; a flag here would
        // break the layout.
        nextAction = ParcelHelper.readTypedParcelable(parcel) as BaseAction
        optionalItem = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as FingerprintDetail else null
    }

    /**
     * If nextAction or a required string is unset, reading it here throws before anything past
     * that point is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(dialogTitle)
        parcel.writeString(dialogButton)
        parcel.writeString(pinInputLabel)
        if (hint != null) {
            parcel.writeInt(1)
            parcel.writeString(hint)
        } else {
            parcel.writeInt(0)
        }
        // Written as its class name followed by the parcelable itself
        parcel.writeString(nextAction.javaClass.name)
        parcel.writeParcelable(nextAction as Parcelable, 0)
        ParcelHelper.writeNullableTypedParcelable(parcel, optionalItem as Parcelable?)
    }

    override fun toString(): String {
        return actionName
    }

    /**
     * hint and optionalItem are not checked; only the four lateinit fields are required.
     */
    final override fun validate() {
        super.validate()
        if (!::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type ActionSetupFingerprint is missing")
        }
        if (!::dialogButton.isInitialized) {
            throw RuntimeException("Required response field dialogButton of type ActionSetupFingerprint is missing")
        }
        if (!::pinInputLabel.isInitialized) {
            throw RuntimeException("Required response field pinInputLabel of type ActionSetupFingerprint is missing")
        }
        if (!::nextAction.isInitialized) {
            throw RuntimeException("Required response field nextAction of type ActionSetupFingerprint is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetupFingerprintAction> = object : Parcelable.Creator<SetupFingerprintAction> {
            override fun createFromParcel(parcel: Parcel): SetupFingerprintAction {
                return SetupFingerprintAction(parcel)
            }

            override fun newArray(size: Int): Array<SetupFingerprintAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
