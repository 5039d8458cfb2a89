/*
 * Base constraint type with no parcelled data. writeToParcel writes nothing and the parcel
 * constructor reads nothing, so subclasses that add no fields inherit an empty layout.
 * constraintType comes only from its initializer.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class ConstraintType : ParcelableModel {
  var constraintType: String = "ConstraintType"

  override fun describeContents() = 0

  constructor()

  constructor(parcel: Parcel) : this()

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // No fields to write.
  }
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ConstraintType> {
      override fun newArray(size: Int): Array<ConstraintType?> = arrayOfNulls(size)
      override fun createFromParcel(parcel: Parcel) = ConstraintType(parcel)
    }
  }
  override fun toString() = "ConstraintType"
}
