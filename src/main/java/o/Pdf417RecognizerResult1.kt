/*
 * Parcels a delete operation that holds a required list of element id strings, written as a count
 * followed by each string. On reading, a negative count leaves the list uninitialized, and
 * validate turns that into an exception.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class Pdf417RecognizerResult1 : Pdf417Recognizer {

  private val label = "PickerItemOperationDelete"

  final override fun labelText(): String = label

  lateinit var elementIds: MutableList<String>

  constructor(parcel: Parcel) : super(parcel) {
    val size = parcel.readInt()
    if (size >= 0) {
      val elementIds = ArrayList<String>()
      this.elementIds = elementIds
      for (i in 0..size - 1) {
        // A null string in the parcel comes back as "", so null ids do not survive a round trip.
        this.elementIds.add(parcel.readString() ?: "")
      }
    }
  }

  constructor() : super()

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // Accessing an uninitialized list here throws, because no null marker exists in this format.
    parcel.writeInt(elementIds!!.size)
    for (elementId in elementIds!!) {
      parcel.writeString(elementId)
    }
  }

  final override fun validate() {
    super.validate()
    // Reports the state left by a negative count, or by a default-constructed instance that never
    // had ids set.
    if (!::elementIds.isInitialized) {
      throw RuntimeException("Required response field elementIdList of type PickerItemOperationDelete is missing")
    }
  }

  override fun toString(): String = "PickerItemOperationDelete"


  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Pdf417RecognizerResult1> = object : Parcelable.Creator<Pdf417RecognizerResult1> {
      override fun newArray(size: Int): Array<Pdf417RecognizerResult1?> =
          arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel): Pdf417RecognizerResult1 =
          Pdf417RecognizerResult1(parcel)
    }
  }

}
