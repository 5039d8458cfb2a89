/*
 * Holds the data for the AEScreenGenerateCode screen and carries it through an Android Parcel. One
 * required action and six optional values sit in mutable fields. write() runs the base checks and
 * then rejects a missing postExpiredAction. writeToParcel appends these fields after the base
 * class's data, and the Parcel constructor reads them back in the same order. CREATOR calls that
 * constructor when the platform rebuilds the object.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class GenerateCodeResponse : BaseResponse {

	/**
	 * Required field: lateinit, so reading it before it is assigned throws, and write() names it
	 * when it is missing.
	 */
	lateinit var postExpiredAction: ActionDescriptor
	var optionalText1: String? = null
	var optionalResult: ReferenceParserResult? = null
	var optionalScan: ScanUpca? = null
	var optionalTemplate: AccountParserTemplate? = null
	var optionalAccount: AccountParser? = null
	var optionalRecognizer: UsdlRecognizer? = null

	/**
	 * Runs the base checks first, then throws RuntimeException if postExpiredAction was never
	 * assigned.
	 */
	final override fun write() {
		super.write()
        if (!this::postExpiredAction.isInitialized) { throw RuntimeException("Required response field postExpiredAction of type AEScreenGenerateCode is missing") }
	}

	final override fun screenName(): String { return "AEScreenGenerateCode" }

	override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeParcelable(dest, optionalRecognizer)

        // A 1 or 0 marker comes before the string so the reader knows whether a string follows. A
        // null value writes only 0, and the rebuilt object keeps the field null.
        if (optionalText1 != null) {
	        dest.writeInt(1)
	        dest.writeString(optionalText1)
        } else {
	        dest.writeInt(0)
        }

	    ParcelHelper.writeParcelable(dest, optionalResult)
	    ParcelHelper.writeParcelable(dest, optionalScan)
	    ParcelHelper.writeParcelable(dest, optionalTemplate)
	    ParcelHelper.writeParcelable(dest, optionalAccount)
		// The action's concrete class name is written just before the action itself, which is
		// written with flags 0.
		dest.writeString(postExpiredAction!!.javaClass.getName())
	    dest.writeParcelable(postExpiredAction!!, 0)
    }

    constructor() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or moving a
     * field on only one side shifts every later read.
     */
    constructor(`in`: Parcel) : super(`in`) {
	    this.optionalRecognizer = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as UsdlRecognizer? else null

	    if (`in`.readInt() != 0) {
		    this.optionalText1 = `in`.readString()
	    }

	    this.optionalResult = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as ReferenceParserResult? else null
	    this.optionalScan = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as ScanUpca? else null
	    this.optionalTemplate = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as AccountParserTemplate? else null
	    this.optionalAccount = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as AccountParser? else null
	    this.postExpiredAction = ParcelHelper.readParcelable(`in`) as ActionDescriptor
    }

    override fun toString(): String {
        return "AEScreenGenerateCode"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateCodeResponse> = object : Parcelable.Creator<GenerateCodeResponse> {
            override fun createFromParcel(source: Parcel): GenerateCodeResponse {
                return GenerateCodeResponse(source)
            }

            override fun newArray(size: Int): Array<GenerateCodeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
