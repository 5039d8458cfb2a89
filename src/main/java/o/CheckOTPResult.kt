/*
 * Holds the outcome of a one-time-password check and moves it through a Parcel: a success flag, an
 * optional message, code and description, and detail items. writeToParcel and the Parcel
 * constructor must agree field by field on order and on the int presence flag written before each
 * optional value. typeName is not written, so a rebuilt instance keeps its default.
 */
package o

import app.ParcelHelper

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class CheckOTPResult() : ParcelableResult {

    /**
     * Backed by Delegates.notNull, so writeToParcel throws IllegalStateException if this was never
     * set.
     */
    private var checkSuccessful: Boolean by Delegates.notNull()

    var message: String? = null

    var code: Int? = null

    var description: String? = null

    var details: List<InfoItem>? = null

    var typeName: String = "CheckOTPResult"

    constructor(parcel: Parcel) : this() {
        checkSuccessful = ParcelHelper.readBoolean(parcel)
        message = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        code = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
        description = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        // A size of -1, written when details is null, leaves details null, while 0 gives an empty
        // list.
        val size = parcel.readInt()
        if (size >= 0) {
            details = mutableListOf<InfoItem>()
            for (i in 0 until size) {
                (details as MutableList<InfoItem>).add(ParcelHelper.readTypedParcelable(parcel) as InfoItem)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeBoolean exists only from API 29, so older releases store the flag as int 1
        // or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(checkSuccessful)
        } else {
            parcel.writeInt(if (checkSuccessful) 1 else 0)
        }
        if (message != null) {
            parcel.writeInt(1)
            parcel.writeString(message)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeNullableInt(parcel, code)
        if (description != null) {
            parcel.writeInt(1)
            parcel.writeString(description)
        } else {
            parcel.writeInt(0)
        }
        // -1 marks null so the reader can tell it apart from an empty list.
        parcel.writeInt(details?.size ?: -1)
        details?.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = "CheckOTPResult"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckOTPResult> {
            override fun createFromParcel(parcel: Parcel): CheckOTPResult = CheckOTPResult(parcel)
            override fun newArray(size: Int): Array<CheckOTPResult?> = arrayOfNulls(size)
        }
    }

}
