/*
 * Extends TypedResponseItem with a required parser and three optional header elements, which are
 * parceled after the superclass data. parser is written as its class name and parcelable with no
 * flag. first, second and third each go through the optional helper, which the constructor reads
 * as an int flag followed by the typed value when the flag is nonzero. validateFields checks only
 * parser, because the three elements may be null.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class HeaderPickerItem : TypedResponseItem {

  private val label : String = "HeaderPickerItem"
  lateinit var parser : BackgroundData
  var first : HeaderElement? =
    null
  var second : HeaderElement? =
    null
  var third : HeaderElement? =
    null

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel) {
    parser = ParcelHelper.readTypedParcelable(parcel) as BackgroundData
    // Example: with only second set, the constructor expects flag 0, then flag 1 and the typed
    // value, then flag 0.
    first = if (parcel.readInt() != 0)
      ParcelHelper.readTypedParcelable(parcel) as HeaderElement? else null
    second = if (parcel.readInt() != 0)
      ParcelHelper.readTypedParcelable(parcel) as HeaderElement? else null
    third = if (parcel.readInt() != 0)
      ParcelHelper.readTypedParcelable(parcel) as HeaderElement? else null
  }

  final override fun typeName() = label

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // the concrete class name goes ahead of the parcelable itself
    val parcelable = parser as Parcelable
    parcel.writeString(parcelable.javaClass.name)
    parcel.writeParcelable(parcelable, 0)
    // The order here must match the constructor reads (first, second, third), or the elements are
    // restored into the wrong fields.
    ParcelHelper.writeOptionalTypedParcelable(parcel, first as Parcelable?)
    ParcelHelper.writeOptionalTypedParcelable(parcel, second as Parcelable?)
    ParcelHelper.writeOptionalTypedParcelable(parcel, third as Parcelable?)
  }

  override fun toString() = label

  final override fun validateFields() {
    super.validateFields()
    // The message text names the field background, although the checked property is parser.
    if (!::parser.isInitialized) {
      throw RuntimeException("Required response field background of type HeaderPickerItem is missing")
    }
  }

  companion object {

    @JvmField
    val CREATOR : android.os.Parcelable.Creator<model.HeaderPickerItem> =
      object : android.os.Parcelable.Creator<model.HeaderPickerItem> {
        override fun newArray(size: Int) = arrayOfNulls<HeaderPickerItem>(size)
        override fun createFromParcel(parcel: Parcel) = model.HeaderPickerItem(parcel)
      }
  }

}
