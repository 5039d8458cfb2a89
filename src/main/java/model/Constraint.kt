/*
 * Parcels a constraint made of a required ConstraintType template plus an optional text, an
 * optional second template and an optional amount. Each template is written as its class name
 * followed by its own data. Each optional value is preceded by an int presence flag and is written
 * only when present. The constructor must read the fields in exactly the written order.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class Constraint : ParcelableModel {
  var constraint: String = "Constraint"

  lateinit var template: ConstraintType

  var text: String? = null

  var optionalTemplate: ConstraintType? = null

  var amount: Double? = null

  override fun describeContents() = 0

  constructor()

  constructor(parcel: Parcel) : this() {
    this.template = ParcelHelper.readTypedParcelable(parcel) as ConstraintType
    val hasText = parcel.readInt()

    this.text = if (hasText != 0) {
      parcel.readString()
    } else {
      null
    }
    // Like text, the optional template and the amount are read as an int flag, where non-zero
    // means a value follows. On the writing side they go through the ParcelHelper optional
    // writers.
    val hasOptionalTemplate = parcel.readInt()

    this.optionalTemplate = if (hasOptionalTemplate != 0) {
      ParcelHelper.readTypedParcelable(parcel) as ConstraintType?
    } else {
      null
    }
    val hasAmount = parcel.readInt()

    this.amount = if (hasAmount != 0) {
      parcel.readDouble()
    } else {
      null
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    val writetemplate = this.template

    dest.writeString(writetemplate.javaClass.name)

    dest.writeParcelable(writetemplate, 0)

    this.text?.let {
      dest.writeInt(1)

      dest.writeString(it)
    } ?: run {
      dest.writeInt(0)
    }
    val writeoptionalTemplate = this.optionalTemplate

    ParcelHelper.writeOptionalParcelable(dest, writeoptionalTemplate)
    ParcelHelper.writeOptionalDouble(dest, this.amount)
  }
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Constraint> {
      override fun newArray(size: Int): Array<Constraint?> = arrayOfNulls(size)
      override fun createFromParcel(parcel: Parcel) = Constraint(parcel)
    }
  }
  override fun toString() = "Constraint"
}
