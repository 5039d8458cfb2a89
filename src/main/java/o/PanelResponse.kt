/*
 * Holds up to two optional panel results for the AEScreenPanel screen. Both are copied to and from
 * a Parcel after the base class's data, always panel 1 before panel 2.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class PanelResponse : BaseResponse {

	var optionalPanel1: AccountParserResult? = null
	var optionalPanel2: AccountParserResult? = null

	/**
	 * There are no required fields of its own, so only the base checks run. Neither this method
	 * nor screenName() is final, so a subclass may override them.
	 */
	override fun write() {
		super.write()
	}

	override fun screenName(): String { return "AEScreenPanel" }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

	    ParcelHelper.writeParcelable(dest, optionalPanel1)
	    ParcelHelper.writeParcelable(dest, optionalPanel2)
    }

    constructor() {
    }

    /**
     * Mirrors writeToParcel, reading panel 1 then panel 2. A zero int before either one leaves
     * that field null.
     */
    constructor(`in`: Parcel) : super(`in`) {
	    this.optionalPanel1 = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as AccountParserResult? else null
	    this.optionalPanel2 = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as AccountParserResult? else null
    }

    override fun toString(): String {
        return "AEScreenPanel"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanelResponse> = object : Parcelable.Creator<PanelResponse> {
            override fun createFromParcel(source: Parcel): PanelResponse {
                return PanelResponse(source)
            }

            override fun newArray(size: Int): Array<PanelResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
