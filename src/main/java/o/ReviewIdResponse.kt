/*
 * Holds the data for the AEScreenReviewID screen and carries it through an Android Parcel. It has
 * two required fields, proceedAction and imageCacheKey, plus four optional values. write() throws
 * if either required field is missing. writeToParcel and the Parcel constructor share one field
 * order, and CREATOR uses that constructor to rebuild the object.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class ReviewIdResponse : BaseResponse {

	/**
	 * Required field, together with imageCacheKey; write() names whichever of the two it finds
	 * missing first.
	 */
	lateinit var proceedAction: ScreenAction
	lateinit var imageCacheKey: String
	var optionalResult: ReferenceParserResult? = null
	var optionalRecognizer: UsdlRecognizer? = null
	var extraText: String? = null
	var optionalText1: String? = null

	/**
	 * Base checks run first, then proceedAction, then imageCacheKey.
	 */
	final override fun write() {
		super.write()
        if (!this::proceedAction.isInitialized) { throw RuntimeException("Required response field proceedAction of type AEScreenReviewID is missing") }
        if (!this::imageCacheKey.isInitialized) { throw RuntimeException("Required response field imageCacheKey of type AEScreenReviewID is missing") }
	}

	final override fun screenName(): String { return "AEScreenReviewID" }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
	    // Order from here: recognizer, optionalText1, extraText, result, proceedAction,
	    // imageCacheKey. The constructor reads them in that same sequence.
	    ParcelHelper.writeParcelable(dest, optionalRecognizer)

	    if (optionalText1 != null) {
		    dest.writeInt(1)
		    dest.writeString(optionalText1)
	    } else {
		    dest.writeInt(0)
	    }

		if (extraText != null) {
		    dest.writeInt(1)
		    dest.writeString(extraText)
	    } else {
		    dest.writeInt(0)
	    }

	    ParcelHelper.writeParcelable(dest, optionalResult)

	    // The concrete class name is written before the action, which is written with flags 0.
	    dest.writeString(proceedAction!!.javaClass.getName())
	    dest.writeParcelable(proceedAction!!, 0)
	    // Required, so it is written without a presence marker, as the last value.
	    dest.writeString(imageCacheKey)
    }

    constructor() {
    }

    constructor(`in`: Parcel) : super(`in`) {
	    this.optionalRecognizer = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as UsdlRecognizer? else null

	    if (`in`.readInt() != 0) {
		    this.optionalText1 = `in`.readString()
	    }

	    if (`in`.readInt() != 0) {
		    this.extraText = `in`.readString()
	    }

	    this.optionalResult = if (`in`.readInt() != 0) ParcelHelper.readParcelable(`in`) as ReferenceParserResult? else null
	    this.proceedAction = ParcelHelper.readParcelable(`in`) as ScreenAction
	    // A null read becomes an empty string, so the lateinit field is always assigned.
	    this.imageCacheKey = `in`.readString() ?: ""
    }

    override fun toString(): String {
        return "AEScreenReviewID"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewIdResponse> = object : Parcelable.Creator<ReviewIdResponse> {
            override fun createFromParcel(source: Parcel): ReviewIdResponse {
                return ReviewIdResponse(source)
            }

            override fun newArray(size: Int): Array<ReviewIdResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
