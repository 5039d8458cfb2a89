/*
 * Holds a required name plus optional code, extra, detail and meta values, and moves them through
 * an Android Parcel in one fixed order. The parcel constructor and writeToParcel must stay in
 * step: name comes first, then each optional value behind an int flag, with detail and meta in
 * ParcelHelper's typed form. CREATOR rebuilds instances from that layout. label is never written,
 * so a rebuilt object always has its default label.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class EncryptedDetailsItem : ParcelableItem {

  var label : String? = "EncryptedDetailsItem"
  lateinit var name : String
  var code : String? = null
  var extra : String? = null
  var detail : DetailsElement? = null
  var meta : BackgroundData? = null

  constructor()

  constructor(parcel: Parcel) : this() {
    // A null string read back becomes an empty name, so the lateinit is always set after
    // unparceling.
    this@EncryptedDetailsItem.name = parcel.readString() ?: ""
    // A nonzero flag means a value follows and zero means none was written; reading a string after
    // a zero flag would shift every later field.
    code = if (parcel.readInt() != 0)
      parcel.readString() else null
    extra = if (parcel.readInt() != 0)
      parcel.readString() else null
    detail = if (parcel.readInt() != 0)
      ParcelHelper.readTypedParcelable(parcel) as DetailsElement? else null
    meta = if (parcel.readInt() != 0)
      ParcelHelper.readTypedParcelable(parcel) as BackgroundData? else null
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // name is lateinit, so writing before it is assigned throws instead of producing a partial
    // parcel.
    parcel.writeString(name)
    if (code != null) {
      parcel.writeInt(1)
      parcel.writeString(code)
    }
    else {
      parcel.writeInt(0)
    }
    if (extra != null) {
      parcel.writeInt(1)
      parcel.writeString(extra)
    }
    else {
      parcel.writeInt(0)
    }
    // The constructor reads an int flag before each of these two values, so this helper's output
    // must start with that flag and then use the typed form that readTypedParcelable consumes.
    ParcelHelper.writeOptionalTypedParcelable(parcel, detail as Parcelable?)
    ParcelHelper.writeOptionalTypedParcelable(parcel, meta as Parcelable?)
  }

  override fun describeContents() = 0

  override fun toString() = "EncryptedDetailsItem"

  companion object {

    @JvmField
    val CREATOR : android.os.Parcelable.Creator<model.EncryptedDetailsItem> =
      object : android.os.Parcelable.Creator<model.EncryptedDetailsItem> {
        override fun newArray(size: Int) = arrayOfNulls<EncryptedDetailsItem>(size)
        override fun createFromParcel(parcel: Parcel) = model.EncryptedDetailsItem(parcel)
      }
  }

}
