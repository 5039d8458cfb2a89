/*
 * Extends TypedResponseItem with two required values, parser and result, which are parceled after
 * the superclass data. Both directions call super first, so the superclass layout always comes
 * before these two fields. Each value is written as its class name followed by the parcelable, the
 * form readTypedParcelable reads back in the parcel constructor. validateFields runs the
 * superclass checks and then throws if either value was never set.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class GenericHeaderPickerItem : TypedResponseItem {

  companion object {

    @JvmField
    val CREATOR : android.os.Parcelable.Creator<model.GenericHeaderPickerItem> =
      object : android.os.Parcelable.Creator<model.GenericHeaderPickerItem> {
        override fun newArray(size: Int) = arrayOfNulls<GenericHeaderPickerItem>(size)
        override fun createFromParcel(parcel: Parcel) = model.GenericHeaderPickerItem(parcel)
      }
  }

  private val label : String = "GenericHeaderPickerItem"
  lateinit var parser : BackgroundData
  lateinit var result : HeaderContent

  constructor() : super()

  constructor(parcel: Parcel) : super(parcel) {
    // No presence flag is read, so both values must be in the stream, and each cast throws if the
    // stored object is of another type.
    parser = ParcelHelper.readTypedParcelable(parcel) as BackgroundData
    result = ParcelHelper.readTypedParcelable(parcel) as HeaderContent
  }

  final override fun typeName() = label

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // each value is written as its concrete class name followed by the parcelable
    val parserParcelable = parser as Parcelable
    parcel.writeString(parserParcelable.javaClass.name)
    parcel.writeParcelable(parserParcelable, 0)
    val resultParcelable = result as Parcelable
    parcel.writeString(resultParcelable.javaClass.name)
    parcel.writeParcelable(resultParcelable, 0)
  }

  override fun toString() = label

  final override fun validateFields() {
    super.validateFields()
    // The checks run in order, so when both are unset only the parser message is raised.
    if (!::parser.isInitialized) {
      throw RuntimeException("Required response field background of type GenericHeaderPickerItem is missing")
    }
    if (!::result.isInitialized) {
      throw RuntimeException("Required response field content of type GenericHeaderPickerItem is missing")
    }
  }

}
