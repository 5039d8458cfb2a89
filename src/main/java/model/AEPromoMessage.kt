/*
 * Parcels a message model that carries one PromoMessageData payload after the fields written by
 * MessageModel, and reports a fixed type name. The parcel constructor must read in the same order
 * writeToParcel writes: superclass fields first, then the payload's class name and the payload
 * itself.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class AEPromoMessage : MessageModel {
  private val messageType = "AEPromoMessage"

    lateinit var data: PromoMessageData

  constructor()

  constructor(parcel: Parcel) : super(parcel) {
    this.data = ParcelHelper.readTypedParcelable(parcel) as PromoMessageData
  }

   final override fun messageTypeName() = this.messageType

   override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)

    val writedata = this.data

    // The payload's runtime class name is written ahead of its data, so the concrete class is
    // recorded rather than only the declared type.
    dest.writeString(writedata.javaClass.name)

    dest.writeParcelable(writedata, 0)
  }
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AEPromoMessage> {
      override fun newArray(size: Int): Array<AEPromoMessage?> = arrayOfNulls(size)
      override fun createFromParcel(parcel: Parcel) = AEPromoMessage(parcel)
    }
  }
  override fun toString() = this.messageType

   final override fun checkRequiredMessageFields() {
    super.checkRequiredMessageFields()

    // Reading an unset lateinit property would throw, so this check turns a missing payload into a
    // named error.
    if (!::data.isInitialized) {
      throw RuntimeException("Required response field data of type AEPromoMessage is missing")
    }
  }
}
