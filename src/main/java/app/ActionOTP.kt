/*
 * A Parcelable Action naming a verification method type and carrying the Action to run next. Both
 * fields are lateinit, are written and read back in the same order, and are checked by validate.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionOTP : Action {
    final override val typeName: String = "ActionOTP"


    lateinit var verificationMethodType: String


    lateinit var actionProceed: Action


    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so verificationMethodType is set after any parcel read,
        // even when the parcel held no value for it.
        verificationMethodType = parcel.readString() ?: ""
        actionProceed = ParcelHelper.readTypedParcelable(parcel) as Action
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(verificationMethodType)
        // The class name goes before the nested action, since it is read back through
        // ParcelHelper.readTypedParcelable rather than as a fixed type.
        parcel.writeString(actionProceed::class.java.name)
        parcel.writeParcelable(actionProceed, 0)
    }

    override fun toString(): String {
        return "ActionOTP"
    }


    final override fun validate() {
        super.validate()
        if (!this::verificationMethodType.isInitialized) {
            throw RuntimeException("Required response field verificationMethodType of type ActionOTP is missing")
        }
        if (!this::actionProceed.isInitialized) {
            throw RuntimeException("Required response field actionProceed of type ActionOTP is missing")
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionOTP> = object : Parcelable.Creator<ActionOTP> {
            override fun createFromParcel(parcel: Parcel): ActionOTP = ActionOTP(parcel)
            override fun newArray(size: Int): Array<ActionOTP?> = arrayOfNulls(size)
        }
    }
}
