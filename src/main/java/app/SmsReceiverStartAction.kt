/*
 * A parcelable start action for the SMS receiver that adds no fields to BaseAction. Parceling,
 * reading back and validation all defer to the base class.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class SmsReceiverStartAction : BaseAction {
    final override val actionName = "ActionSMSReceiverStart"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Only the base class's fields are written, so the parcel constructor reads nothing beyond
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return actionName
    }

    final override fun validate() {
        super.validate()
    }

    /**
     * JvmField makes CREATOR a static field that Android can find when unparceling this type.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsReceiverStartAction> = object : Parcelable.Creator<SmsReceiverStartAction> {
            override fun createFromParcel(parcel: Parcel): SmsReceiverStartAction {
                return SmsReceiverStartAction(parcel)
            }

            override fun newArray(size: Int): Array<SmsReceiverStartAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
