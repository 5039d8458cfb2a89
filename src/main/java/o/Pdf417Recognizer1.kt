/*
 * Parcels promo message data: an optional parser, an optional secondary value, a required primary
 * value, two optional elements and an optional element list. The constructor reads them in exactly
 * the order writeToParcel writes them, with a 0 flag marking absent nullables and -1 marking an
 * absent list. Only primary is written without a presence flag, so it must be set before writing.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import model.PromoElement
import model.PromoMessageData
import model.SerbiaReferenceParserResult1

open class Pdf417Recognizer1 : ResponseModel, PromoMessageData {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Not written to the parcel, so an unparcelled instance always keeps this default.
   */
  @JvmField var text: String = "PromoMessageData"

  @JvmField var parser: MontenegroAccountParser1? = null
  @JvmField var secondary: SerbiaReferenceParserResult1? = null
  /**
   * The constructor reads this without a flag, so writeToParcel must always write it. Writing
   * while it is unset throws when the lateinit is accessed.
   */
  lateinit var primary: SerbiaReferenceParserResult1
  @JvmField var characterA: PromoElement? = null
  @JvmField var characterB: PromoElement? = null
  @JvmField var characterList: MutableList<PromoElement>? = null

  constructor()

  constructor(parcel: Parcel) : this() {
    if (parcel.readInt() == 0) {
      parser = null
    } else {
      this.parser = ParcelHelper.readParcelable(parcel) as MontenegroAccountParser1?
    }
    if (parcel.readInt() == 0) {
      secondary = null
    } else {
      this.secondary = ParcelHelper.readParcelable(parcel) as SerbiaReferenceParserResult1?
    }
    this.primary = ParcelHelper.readParcelable(parcel) as SerbiaReferenceParserResult1
    if (parcel.readInt() == 0) {
      characterA = null
    } else {
      this.characterA = ParcelHelper.readParcelable(parcel) as PromoElement?
    }
    if (parcel.readInt() == 0) {
      characterB = null
    } else {
      this.characterB = ParcelHelper.readParcelable(parcel) as PromoElement?
    }
    // A size of 3 reads three class-name/parcelable entries, while -1 leaves characterList null.
    val size = parcel.readInt()
    if (size >= 0) {
      this.characterList = ArrayList()
      for (i in 0..size - 1) {
        this.characterList!!.add(ParcelHelper.readParcelable(parcel) as PromoElement)
      }
    } else {
      this.characterList = null
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    ParcelHelper.writeNullableParcelable(parcel, parser)
    ParcelHelper.writeNullableParcelable(parcel, secondary)
    // The class name goes before the parcelable with no null flag, which matches the unconditional
    // read of primary in the constructor.
    parcel.writeString(primary!!.javaClass.name)
    parcel.writeParcelable(primary, 0)
    ParcelHelper.writeNullableParcelable(parcel, characterA)
    ParcelHelper.writeNullableParcelable(parcel, characterB)
    // A size of -1 marks a null list
    if (characterList == null) {
      parcel.writeInt(-1)
    } else {
      parcel.writeInt(characterList!!.size)
      for (character in characterList!!) {
        parcel.writeString(character.javaClass.name)
        parcel.writeParcelable(character, 0)
      }
    }
  }

  override fun toString(): String = "PromoMessageData"


  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Pdf417Recognizer1> = object : Parcelable.Creator<Pdf417Recognizer1> {
      override fun newArray(size: Int): Array<Pdf417Recognizer1?> =
          arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel): Pdf417Recognizer1 =
          Pdf417Recognizer1(parcel)
    }
  }

}
