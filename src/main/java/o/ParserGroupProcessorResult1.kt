/*
 * Carries a toolbar result across Android Parcels, adding a recognizer, a status code, an optional
 * title, an optional item list and an optional extra after whatever the superclass writes. The
 * Parcel constructor reads fields in the same order that writeToParcel writes them, so the two
 * methods must always change together. A leading int of 0 marks an absent nullable field. A list
 * size of -1 marks an absent list.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper
import model.SerbiaReferenceParserResult1

open class ParserGroupProcessorResult1 : HungaryAccountParserResult1 {

  private val label = "AEToolbar"

  final override fun labelText(): String = label

  @JvmField var recognizer: UsdlRecognizer1? = null

  @JvmField var status: Int = 0

  @JvmField var title: String? = null

  @JvmField var items: MutableList<ToolbarItem>? = null

  @JvmField var extra: SerbiaReferenceParserResult1? = null

  /**
   * The superclass reads its part of the parcel first, so this class's fields start right after
   * it, just as writeToParcel calls super before writing them.
   */
  constructor(parcel: Parcel) : super(parcel) {
    if (parcel.readInt() == 0) {
      recognizer = null
    } else {
      this.recognizer = ParcelHelper.readParcelable(parcel) as UsdlRecognizer1?
    }
    status = parcel.readInt()
    if (parcel.readInt() == 0) {
      title = null
    } else {
      this.title = parcel.readString()
    }
    // For example, -1 leaves items null, 0 yields an empty list because the range 0..-1 is empty,
    // and 2 reads two entries.
    val size = parcel.readInt()
    if (size >= 0) {
      this.items = ArrayList()
      for (i in 0..size - 1) {
        this.items!!.add(ParcelHelper.readParcelable(parcel) as ToolbarItem)
      }
    } else {
      this.items = null
    }
    if (parcel.readInt() == 0) {
      extra = null
    } else {
      this.extra = ParcelHelper.readParcelable(parcel) as SerbiaReferenceParserResult1?
    }
  }

  constructor() : super()

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    ParcelHelper.writeNullableParcelable(parcel, recognizer)
    parcel.writeInt(status)
    if (title == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(title)
    }
    // A size of -1 marks a null list
    if (items == null) {
      parcel.writeInt(-1)
    } else {
      parcel.writeInt(items!!.size)
      for (item in items!!) {
        // Each item is written as a class-name string followed by the parcelable, and the
        // constructor reads each entry back with ParcelHelper.readParcelable, so these two writes
        // must stay paired.
        parcel.writeString(item.javaClass.name)
        parcel.writeParcelable(item, 0)
      }
    }
    ParcelHelper.writeNullableParcelable(parcel, extra)
  }

  /**
   * Adds no checks of its own; all fields here are optional.
   */
  final override fun validate() {
    super.validate()
  }

  override fun toString(): String = "AEToolbar"


  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ParserGroupProcessorResult1> = object : Parcelable.Creator<ParserGroupProcessorResult1> {
      override fun newArray(size: Int): Array<ParserGroupProcessorResult1?> =
          arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel): ParserGroupProcessorResult1 =
          ParserGroupProcessorResult1(parcel)
    }
  }

}
