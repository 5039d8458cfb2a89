/*
 * Parcelable action on top of ExtendedAction, holding a tag, a MAC input, a result key and an
 * optional list of ActionItem entries. The fields are written after the base data in this order
 * and read back in the same order. validate requires the three strings but not the list.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionTokenFunctionMAC : ExtendedAction {
  lateinit var tag: String

  lateinit var macInput: String

  lateinit var resultKey: String

  @JvmField
  var entries: List<ActionItem>? = null

  private val typeName = "ActionTokenFunctionMAC"

  constructor()

  // create from Parcel
  constructor(parcel: Parcel) : super(parcel) {
    // Null strings read back as empty, so these three fields are always set after unparceling.
    this.tag = parcel.readString() ?: ""
    this.macInput = parcel.readString() ?: ""
    this.resultKey = parcel.readString() ?: ""

    val listSize = parcel.readInt()
    // A count of -1 skips this block, so entries stays null. A count of 0 yields an empty list,
    // which keeps null and empty distinct across the round trip.
    if (listSize >= 0) {
      this.entries = ArrayList<ActionItem>().also {
        repeat(listSize) { _ ->
          it.add(ParcelHelper.readTypedParcelable(parcel) as ActionItem)
        }
      }
    }
  }

  final override fun actionName() = typeName

  // save into Parcel
  override fun writeToParcel(out: Parcel, flags: Int) {
    super.writeToParcel(out, flags)
    out.writeString(this.tag)
    out.writeString(this.macInput)
    out.writeString(this.resultKey)
    if (this.entries == null) {
      out.writeInt(-1)
    } else {
      out.writeInt(this.entries!!.size)
      for (el in this.entries!!) {
        out.writeString(el::class.java.name)
        out.writeParcelable(el as Parcelable, 0)
      }
    }
  }

  override fun toString() = "ActionTokenFunctionMAC"

  final override fun validate() {
    super.validate()

    if (!::tag.isInitialized) throw RuntimeException("Required response field tag of type $typeName is missing")
    if (!::macInput.isInitialized) throw RuntimeException("Required response field macInput of type $typeName is missing")
    if (!::resultKey.isInitialized) throw RuntimeException("Required response field resultKey of type $typeName is missing")
  }

  companion object {
    // Used when recreating the Action from Parcel
    @JvmField
    val CREATOR = object : Parcelable.Creator<ActionTokenFunctionMAC> {
      override fun createFromParcel(`in`: Parcel) = ActionTokenFunctionMAC(`in`)

      override fun newArray(size: Int) = arrayOfNulls<ActionTokenFunctionMAC>(size)
    }
  }
}
