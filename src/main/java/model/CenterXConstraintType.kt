/*
 * Parcels a horizontal constraint type that adds no data of its own. The parcel constructor and
 * writeToParcel both defer to HorizontalConstraintType, so the layout is the parent's.
 * constraintType is not parcelled and comes from its initializer.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class CenterXConstraintType : HorizontalConstraintType {
  var constraintType: String = "CenterXConstraintType"

  constructor()

  constructor(parcel: Parcel) : super(parcel)

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
  }
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CenterXConstraintType> {
      override fun newArray(size: Int): Array<CenterXConstraintType?> = arrayOfNulls(size)
      override fun createFromParcel(parcel: Parcel) = CenterXConstraintType(parcel)
    }
  }
  override fun toString() = "CenterXConstraintType"
}
