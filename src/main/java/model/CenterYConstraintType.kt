/*
 * Parcels a vertical constraint type that adds no data of its own. The parcel constructor and
 * writeToParcel both defer to VerticalConstraintType, so the layout is the parent's.
 * constraintType is not parcelled and comes from its initializer.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class CenterYConstraintType : VerticalConstraintType {
  var constraintType: String = "CenterYConstraintType"

  constructor()

  constructor(parcel: Parcel) : super(parcel)

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
  }
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CenterYConstraintType> {
      override fun newArray(size: Int): Array<CenterYConstraintType?> = arrayOfNulls(size)
      override fun createFromParcel(parcel: Parcel) = CenterYConstraintType(parcel)
    }
  }
  override fun toString() = "CenterYConstraintType"
}
