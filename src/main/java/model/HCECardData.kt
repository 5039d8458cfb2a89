/*
 * Stores two required strings, first and second, and parcels them in that order with no flags, so
 * the parcel constructor must read them in the same order. A null read back becomes an empty
 * string, and label is not parceled.
 */
package model

import android.os.Parcel

open class HCECardData : ParcelableItem {

  var label : String? = "HCECardData"
  lateinit var first : String
  lateinit var second : String

  constructor()

  constructor(parcel: Parcel) : this() {
    this@HCECardData.first = parcel.readString() ?: ""
    this@HCECardData.second = parcel.readString() ?: ""
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(first)
    parcel.writeString(second)
  }

  override fun describeContents() = 0

  override fun toString() = "HCECardData"

  companion object {

    @JvmField
    val CREATOR : android.os.Parcelable.Creator<model.HCECardData> =
      object : android.os.Parcelable.Creator<model.HCECardData> {
        override fun newArray(size: Int) = arrayOfNulls<HCECardData>(size)
        override fun createFromParcel(parcel: Parcel) = model.HCECardData(parcel)
      }
  }

}
