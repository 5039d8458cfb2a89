/*
 * Parcels a replace operation that holds a required list of picker items after the empty base
 * data. A non-negative size read from the parcel creates and fills the list. A negative size
 * leaves it uninitialized, which validate then reports.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import app.PickerItem

open class Pdf417RecognizerResult : Pdf417Recognizer {

  private val label = "PickerItemOperationReplace"

  final override fun labelText(): String = label

  lateinit var recognizers: List<PickerItem>

  constructor(parcel: Parcel) : super(parcel) {
    val size = parcel.readInt()
    if (size >= 0) {
      // The list is assigned before the loop so the loop can add to this.recognizers through the
      // cast on the next line.
      val recognizers = ArrayList<PickerItem>()
      this.recognizers = recognizers
      for (i in 0..size - 1) {
        (this.recognizers as MutableList<PickerItem>).add(ParcelHelper.readParcelable(parcel) as PickerItem)
      }
    }
  }

  constructor() : super()

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // Writes the size without any -1 marker, so the list must be initialized here, or the lateinit
    // access throws.
    parcel.writeInt(recognizers!!.size)
    for (recognizer in recognizers!!) {
      parcel.writeString(recognizer.javaClass.name)
      parcel.writeParcelable(recognizer, 0)
    }
  }

  final override fun validate() {
    super.validate()
    // Catches a parcel whose negative size left the list unset.
    if (!::recognizers.isInitialized) {
      throw RuntimeException("Required response field pickerItems of type PickerItemOperationReplace is missing")
    }
  }

  override fun toString(): String = "PickerItemOperationReplace"


  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Pdf417RecognizerResult> = object : Parcelable.Creator<Pdf417RecognizerResult> {
      override fun newArray(size: Int): Array<Pdf417RecognizerResult?> =
          arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel): Pdf417RecognizerResult =
          Pdf417RecognizerResult(parcel)
    }
  }

}
