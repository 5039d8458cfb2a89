/*
 * Adds six required values, five strings and an AddressData, to the ResponseDataBase fields and
 * parcels them after the superclass data in declaration order. The parcel constructor reads the
 * same sequence back, so adding, removing or reordering a field means changing both methods
 * together. The address is written as its class name followed by the parcelable, the form
 * readTypedParcelable expects. checkRequiredFields runs the superclass checks and then throws on
 * the first of the six that was never set.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class GooglePayPushTokenizationData : ResponseDataBase {

  var label : String? = "GooglePayPushTokenizationData"
  lateinit var opc : String
  lateinit var cardNetwork : String
  lateinit var tokenProvider : String
  lateinit var displayName : String
  lateinit var lastDigits : String
  lateinit var address : AddressData

  /**
   * Leaves every lateinit unset; each must be assigned before writeToParcel, which throws on an
   * unset one, and checkRequiredFields reports them.
   */
  constructor()

  constructor(parcel: Parcel) : super(parcel) {
    // super(parcel) has already consumed the superclass fields; a null string is stored as empty,
    // so all five strings pass checkRequiredFields after unparceling.
    this@GooglePayPushTokenizationData.opc = parcel.readString() ?: ""
    this@GooglePayPushTokenizationData.cardNetwork = parcel.readString() ?: ""
    this@GooglePayPushTokenizationData.tokenProvider = parcel.readString() ?: ""
    this@GooglePayPushTokenizationData.displayName = parcel.readString() ?: ""
    this@GooglePayPushTokenizationData.lastDigits = parcel.readString() ?: ""
    // No presence flag is read, so an address must follow the strings, and the cast throws if the
    // stored object is of another type.
    this@GooglePayPushTokenizationData.address = ParcelHelper.readTypedParcelable(parcel) as AddressData
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeString(opc)
    parcel.writeString(cardNetwork)
    parcel.writeString(tokenProvider)
    parcel.writeString(displayName)
    parcel.writeString(lastDigits)
    // the concrete class name goes ahead of the parcelable itself
    val parcelable = address as Parcelable
    parcel.writeString(parcelable.javaClass.name)
    parcel.writeParcelable(parcelable, 0)
  }

  override fun toString() = "GooglePayPushTokenizationData"

  final override fun checkRequiredFields() {
    super.checkRequiredFields()
    // The checks stop at the first unset field, so the message names only that field even when
    // several are missing.
    if (!::opc.isInitialized) {
      throw RuntimeException("Required response field opc of type GooglePayPushTokenizationData is missing")
    }
    if (!::cardNetwork.isInitialized) {
      throw RuntimeException("Required response field cardNetwork of type GooglePayPushTokenizationData is missing")
    }
    if (!::tokenProvider.isInitialized) {
      throw RuntimeException("Required response field tokenProvider of type GooglePayPushTokenizationData is missing")
    }
    if (!::displayName.isInitialized) {
      throw RuntimeException("Required response field displayName of type GooglePayPushTokenizationData is missing")
    }
    if (!::lastDigits.isInitialized) {
      throw RuntimeException("Required response field lastDigits of type GooglePayPushTokenizationData is missing")
    }
    if (!::address.isInitialized) {
      throw RuntimeException("Required response field address of type GooglePayPushTokenizationData is missing")
    }
  }

  companion object {

    @JvmField
    val CREATOR : android.os.Parcelable.Creator<model.GooglePayPushTokenizationData> =
      object : android.os.Parcelable.Creator<model.GooglePayPushTokenizationData> {
        override fun newArray(size: Int) = arrayOfNulls<GooglePayPushTokenizationData>(size)
        override fun createFromParcel(parcel: Parcel) = model.GooglePayPushTokenizationData(parcel)
      }
  }

}
