/*
 * Holds the data for the AEScreenInstantPayment screen and carries it through an Android Parcel.
 * Three fields are required: accountSelectorAction, accountKey and scanAction. write() throws if
 * any of them was never assigned. The rest are optional strings and actions. writeToParcel and the
 * Parcel constructor must walk the fields in the same order: optionalAction first, optionalAction2
 * last, and the required fields in between at fixed places.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class InstantPaymentResponse : BaseResponse {

	/**
	 * Required field, together with accountKey and scanAction; write() throws with this field's
	 * name if it was never assigned.
	 */
	lateinit var accountSelectorAction: ScreenAction
	lateinit var accountKey: String
	var optionalText1: String? = null
	var optionalText2: String? = null
	var optionalText3: String? = null
	var optionalText4: String? = null
	lateinit var scanAction: ActionDescriptor
	var optionalText5: String? = null
	var optionalText6: String? = null
	var extraText: String? = null
	var optionalAction2: ScreenAction? = null
	var optionalAction: ScreenAction? = null

	/**
	 * Checks the base class first, then the three required fields in declaration order, so the
	 * first missing one is the one reported.
	 */
	final override fun write() {
		super.write()
        if (!this::accountSelectorAction.isInitialized) { throw RuntimeException("Required response field accountSelectorAction of type AEScreenInstantPayment is missing") }
        if (!this::accountKey.isInitialized) { throw RuntimeException("Required response field accountKey of type AEScreenInstantPayment is missing") }
        if (!this::scanAction.isInitialized) { throw RuntimeException("Required response field scanAction of type AEScreenInstantPayment is missing") }
	}

	final override fun screenName(): String { return "AEScreenInstantPayment" }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

	    // Written first even though it is declared last; the constructor reads it first for the
	    // same reason.
	    ParcelHelper.writeParcelable(dest, optionalAction)
	    dest.writeString(accountSelectorAction!!.javaClass.getName())
	    dest.writeParcelable(accountSelectorAction!!, 0)

	    // Required, so it is written without a presence marker, unlike the optional strings that
	    // follow.
	    dest.writeString(accountKey)
	    // Each optional string writes 1 and then its value, or just 0. For example, optionalText1
	    // = "a" with optionalText2 = null gives 1, "a", 0.
	    if (optionalText1 != null) {
		    dest.writeInt(1)
		    dest.writeString(optionalText1)
	    } else {
		    dest.writeInt(0)
	    }

	    if (optionalText2 != null) {
		    dest.writeInt(1)
		    dest.writeString(optionalText2)
	    } else {
		    dest.writeInt(0)
	    }

		if (optionalText3 != null) {
		    dest.writeInt(1)
		    dest.writeString(optionalText3)
	    } else {
		    dest.writeInt(0)
	    }

	    if (optionalText4 != null) {
		    dest.writeInt(1)
		    dest.writeString(optionalText4)
	    } else {
		    dest.writeInt(0)
	    }

	    // Comes between optionalText4 and optionalText5, so the reader must take it at the same
	    // point.
	    dest.writeString(scanAction!!.javaClass.getName())
	    dest.writeParcelable(scanAction!!, 0)

	    if (optionalText5 != null) {
		    dest.writeInt(1)
		    dest.writeString(optionalText5)
	    } else {
		    dest.writeInt(0)
	    }

	    if (optionalText6 != null) {
		    dest.writeInt(1)
		    dest.writeString(optionalText6)
	    } else {
		    dest.writeInt(0)
	    }

	    if (extraText != null) {
		    dest.writeInt(1)
		    dest.writeString(extraText)
	    } else {
		    dest.writeInt(0)
	    }

	    ParcelHelper.writeParcelable(dest, optionalAction2)
    }

    constructor() {
    }

    /**
     * A nonzero int before an optional value means a value follows; zero leaves the field null.
     */
    constructor(`in`: Parcel) : super(`in`) {
	    this.optionalAction = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as ScreenAction? else null
	    this.accountSelectorAction = ParcelHelper.readParcelable(`in`) as ScreenAction

	    // A null read becomes an empty string, so the lateinit field is always assigned after
	    // unparcelling.
	    this.accountKey = `in`.readString() ?: ""

	    if (`in`.readInt() != 0) {
		    this.optionalText1 = `in`.readString()
	    }

	    if (`in`.readInt() != 0) {
		    this.optionalText2 = `in`.readString()
	    }

	    if (`in`.readInt() != 0) {
		    this.optionalText3 = `in`.readString()
	    }

	    if (`in`.readInt() != 0) {
		    this.optionalText4 = `in`.readString()
	    }

	    this.scanAction = ParcelHelper.readParcelable(`in`) as ActionDescriptor

	    if (`in`.readInt() != 0) {
		    this.optionalText5 = `in`.readString()
	    }
	    if (`in`.readInt() != 0) {
		    this.optionalText6 = `in`.readString()
	    }

	    if (`in`.readInt() != 0) {
		    this.extraText = `in`.readString()
	    }

	    // Read last, matching the last write in writeToParcel.
	    this.optionalAction2 = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as ScreenAction? else null
    }

    override fun toString(): String {
        return "AEScreenInstantPayment"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstantPaymentResponse> = object : Parcelable.Creator<InstantPaymentResponse> {
            override fun createFromParcel(source: Parcel): InstantPaymentResponse {
                return InstantPaymentResponse(source)
            }

            override fun newArray(size: Int): Array<InstantPaymentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
