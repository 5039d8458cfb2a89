/*
 * Serves as a base for picker-item operations that carries no data of its own: writeToParcel
 * writes nothing and the Parcel constructor reads nothing, so subclass fields start at the
 * subclass's own offset. validate is an empty hook that subclasses extend through super.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import common.ResponseModel

open class Pdf417Recognizer : ResponseModel {

  private val label = "PickerItemOperation"

  open fun labelText(): String = label

  constructor()

  constructor(parcel: Parcel) : this()

  open fun validate() {
  }

  override fun toString(): String {
    return "PickerItemOperation"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Pdf417Recognizer> = object : Parcelable.Creator<Pdf417Recognizer> {
      override fun createFromParcel(parcel: Parcel): Pdf417Recognizer = Pdf417Recognizer(parcel)

      override fun newArray(size: Int): Array<Pdf417Recognizer?> = arrayOfNulls(size)
    }
  }

}
