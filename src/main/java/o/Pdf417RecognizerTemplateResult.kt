/*
 * Parcels a product picker item after the superclass's fields: an optional image preceded by a
 * presence flag, then a required content value written as a class name plus the parcelable. The
 * constructor calls super first and reads in the same order that writeToParcel writes, so the
 * superclass data always comes first.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import model.SerbiaReferenceParserResult1

open class Pdf417RecognizerTemplateResult : Recognizer {

  private val label = "ProductPickerItem"

  final override fun labelText(): String = label

  @JvmField var image: SerbiaReferenceParserResult1? = null

  lateinit var content: AustriaReferenceParserResult

  constructor(parcel: Parcel) : super(parcel) {
    // A 0 flag means no image was written.
    if (parcel.readInt() == 0) {
      image = null
    } else {
      this.image = ParcelHelper.readParcelable(parcel) as SerbiaReferenceParserResult1?
    }
    // Read unconditionally, matching the flagless write of content.
    this.content = ParcelHelper.readParcelable(parcel) as AustriaReferenceParserResult
  }

  constructor() : super()

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    ParcelHelper.writeNullableParcelable(parcel, image)
    // Writes while content is unset throw at the lateinit access, so content must be assigned
    // first.
    parcel.writeString(content!!.javaClass.name)
    parcel.writeParcelable(content, 0)
  }

  /**
   * Runs the superclass checks, then requires content.
   */
  final override fun validate() {
    super.validate()
    if (!::content.isInitialized) {
      throw RuntimeException("Required response field content of type ProductPickerItem is missing")
    }
  }

  override fun toString(): String = "ProductPickerItem"


  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Pdf417RecognizerTemplateResult> = object : Parcelable.Creator<Pdf417RecognizerTemplateResult> {

      override fun createFromParcel(parcel: Parcel): Pdf417RecognizerTemplateResult {
        return Pdf417RecognizerTemplateResult(parcel)
      }

      override fun newArray(size: Int): Array<Pdf417RecognizerTemplateResult?> {
        return arrayOfNulls(size)
      }
    }
  }

}
