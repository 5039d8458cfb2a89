/*
 * Parcels a CompareDataType variant that adds no fields, so reading and writing defer entirely to
 * the superclass. It reports its fixed name through both dataTypeName and toString.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class CompareDataTypeNumber : CompareDataType {
  private val dataType = "CompareDataTypeNumber"

  constructor()

  constructor(parcel: Parcel) : super(parcel)

  final override fun dataTypeName() = this.dataType

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)

  }

  override fun toString() = this.dataType
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CompareDataTypeNumber> {
      override fun newArray(size: Int): Array<CompareDataTypeNumber?> = arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel) = CompareDataTypeNumber(parcel)
    }
  }

   /**
    * There are no extra required fields, so validation is the superclass's alone.
    */
   final override fun checkRequiredDataFields() {
    super.checkRequiredDataFields()

  }
}
