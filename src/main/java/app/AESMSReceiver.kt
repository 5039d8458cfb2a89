/*
 * a parcelable response with a required send key and trigger action, plus an optional code and
 * extra. writeToParcel and the Parcel constructor must keep the same field order, and validate
 * throws if either lateinit field was never assigned
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class AESMSReceiver : BaseResponse {
    private val kind = "AESMSReceiver"

    val typeName: String
        get() = kind

    /**
     * lateinit fields throw if read before assignment, so validate checks isInitialized first
     */
    lateinit var sendKey: String
    lateinit var triggerAction: ActionInfo
    @JvmField
    var code: Int? = null
    @JvmField
    var extra: ExtraInfo? = null

    override fun toString(): String {
        return "AESMSReceiver"
    }

    final override fun validate() {
        super.validate()
        if (!this::sendKey.isInitialized) throw RuntimeException("Required response field sendKey of type AESMSReceiver is missing")
        if (!this::triggerAction.isInitialized) throw RuntimeException("Required response field triggerAction of type AESMSReceiver is missing")
    }

    constructor(parcel: Parcel) : super(parcel) {
        // a null string in the parcel becomes empty, so the field is always initialized after
        // reading
        sendKey = parcel.readString() ?: ""
        triggerAction = (ParcelHelper.readParcelable(parcel) as ActionInfo)
        // a nonzero int flag comes before the value; a zero flag means null and no value follows
        val tmpCode = parcel.readInt()
        code = if (tmpCode != 0) parcel.readInt() else null
        val tmpExtra = parcel.readInt()
        extra = if (tmpExtra != 0) ParcelHelper.readParcelable(parcel) as ExtraInfo else null
    }

    constructor() : super()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(sendKey)
        // the class name is written ahead of the parcelable, and the constructor reads both
        // through ParcelHelper.readParcelable
        parcel.writeString(triggerAction::class.java.name)
        parcel.writeParcelable(triggerAction, 0)
        // must stay in step with the flag-then-value reads in the Parcel constructor
        ParcelHelper.writeNullableInt(parcel, code)
        ParcelHelper.writeNullableParcelable(parcel, extra)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<AESMSReceiver> = object : Parcelable.Creator<AESMSReceiver> {
            final override fun createFromParcel(parcel: Parcel) = AESMSReceiver(parcel)
            final override fun newArray(size: Int) = arrayOfNulls<AESMSReceiver>(size)
        }
    }
}
