/*
 * Holds an optional date, a required title and subtitle, and an optional note, and writes and
 * reads them in the order date, title, subtitle, note. Each optional value has an int presence
 * flag in front of it, and the date is stored as its millisecond time value.
 */
package model

import android.os.Parcel

open class FormattedDate : ParcelableItem {

  var label : String? = "FormattedDate"
  var date : java.util.Date? = null
  lateinit var title : String
  lateinit var subtitle : String
  var note : String? = null

  constructor()

  constructor(parcel: Parcel) : this() {
    // Example: a date whose time is 1000 is written as flag 1 then long 1000 and is rebuilt as
    // Date(1000); a null date is written as flag 0 alone.
    date = if (parcel.readInt() != 0)
      java.util.Date(parcel.readLong()) else null
    this@FormattedDate.title = parcel.readString() ?: ""
    this@FormattedDate.subtitle = parcel.readString() ?: ""
    note = if (parcel.readInt() != 0)
      parcel.readString() else null
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (date != null) {
      parcel.writeInt(1)
      parcel.writeLong(date!!.time)
    }
      else {
        parcel.writeInt(0)
      }
    // title and subtitle are lateinit, so writing throws if either is unset; a null read back
    // becomes an empty string.
    parcel.writeString(title)
    parcel.writeString(subtitle)
    if (note != null) {
      parcel.writeInt(1)
      parcel.writeString(note)
    }
    else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents() = 0

  override fun toString() = "FormattedDate"

  companion object {

    @JvmField
    val CREATOR : android.os.Parcelable.Creator<model.FormattedDate> =
      object : android.os.Parcelable.Creator<model.FormattedDate> {
        override fun newArray(size: Int) = arrayOfNulls<FormattedDate>(size)
        override fun createFromParcel(parcel: Parcel) = model.FormattedDate(parcel)
      }
  }

}
