/*
 * Parcels a radio item: a content string followed by a detail value written as its class name plus
 * the parcelable. Both fields are lateinit and have no presence flags, so both must be set before
 * writeToParcel. label is never parcelled.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import common.ResponseModel
import app.ParcelHelper
import model.SerbiaReferenceParserResult1

open class Pdf417RecognizerTemplate : ResponseModel {

  @JvmField var label: String = "RadioItem"

  lateinit var content: String

  lateinit var detail: SerbiaReferenceParserResult1

  override fun describeContents(): Int {
    return 0
  }

  constructor(parcel: Parcel) : this() {
    // A null string from the parcel becomes "", so content is always initialized after reading.
    this.content = parcel.readString() ?: ""
    // Paired with the class-name-then-parcelable write of detail in writeToParcel.
    this.detail = ParcelHelper.readParcelable(parcel) as SerbiaReferenceParserResult1
  }

  constructor()

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(content)
    parcel.writeString(detail!!.javaClass.name)
    parcel.writeParcelable(detail, 0)
  }

  override fun toString(): String = "RadioItem"


  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Pdf417RecognizerTemplate> = object : Parcelable.Creator<Pdf417RecognizerTemplate> {

      override fun createFromParcel(parcel: Parcel): Pdf417RecognizerTemplate {
        return Pdf417RecognizerTemplate(parcel)
      }

      override fun newArray(size: Int): Array<Pdf417RecognizerTemplate?> {
        return arrayOfNulls(size)
      }
    }
  }

}
