/*
 * Holds a response model that parcels an optional name, a required activationData string, an
 * optional detail and an optional NestedResponse after the superclass's fields. writeToParcel and
 * the Parcel constructor must keep the same field order. validate rejects an instance whose
 * activationData was never set.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class ApplePayPushTokenizationData : ResponseModel {
    @JvmField
    var typeName: String = "ApplePayPushTokenizationData"

    @JvmField
    var optionalName: String? = null

    /**
     * Required field: validate throws if it is still unset, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activationData: String

    @JvmField
    var optionalDetail: String? = null

    @JvmField
    var nested: NestedResponse? = null

    constructor() : super()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Writes a presence flag of 1 followed by the string, or only 0 when null, so the reader
        // knows whether a string follows.
        optionalName.let { item ->
            if (item != null) {
                parcel.writeInt(1)
                parcel.writeString(item)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(activationData)
        optionalDetail.let { item ->
            if (item != null) {
                parcel.writeInt(1)
                parcel.writeString(item)
            } else {
                parcel.writeInt(0)
            }
        }
        nested.also { item ->
            ParcelHelper.writeOptionalParcelable(parcel, item as Parcelable?)
        }
    }

    override fun toString(): String {
        return "ApplePayPushTokenizationData"
    }

    override fun validate() {
        super.validate()
        if (!this::activationData.isInitialized) {
            throw RuntimeException("Required response field activationData of type ApplePayPushTokenizationData is missing")
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote, starting with the superclass's fields.
     */
    constructor(parcel: Parcel) : super(parcel){
        this.optionalName = if(parcel.readInt() == 0) null else parcel.readString()
        // A null string from the parcel becomes empty, so activationData is always initialized
        // after this constructor.
        this.activationData = parcel.readString() ?: ""
        this.optionalDetail = if(parcel.readInt() == 0) null else parcel.readString()
        this.nested = if(parcel.readInt() == 0) null else ParcelHelper.readTypedParcelable(parcel) as NestedResponse?
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplePayPushTokenizationData> = object : Parcelable.Creator<ApplePayPushTokenizationData> {
            override fun createFromParcel(parcel: Parcel): ApplePayPushTokenizationData {
                return ApplePayPushTokenizationData(parcel)
            }

            override fun newArray(size: Int): Array<ApplePayPushTokenizationData?> {
                return arrayOfNulls(size)
            }

        }
    }
}
