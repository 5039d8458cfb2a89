/*
 * Parcelable action carrying a list of ActionItem values. The list is written as a count followed
 * by, for each element, its runtime class name and its parcelable form. The Parcel constructor
 * reads the count and rebuilds that many items in order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionSetValuesGlobal : BaseAction {
  lateinit var data: List<ActionItem>

  private val typeName = "ActionSetValuesGlobal"

  constructor()

  // create from Parcel
  constructor(parcel: Parcel) : super(parcel) {
    val listSize = parcel.readInt()
    // A negative count leaves data uninitialized, so validate then throws. writeToParcel itself
    // never writes a negative count, and an empty list reads back as empty.
    if (listSize >= 0) {
      this.data = ArrayList<ActionItem>().also {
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
    out.writeInt(this.data.size)
    for (el in this.data) {
      out.writeString(el::class.java.name)
      out.writeParcelable(el as Parcelable, 0)
    }
  }

  override fun toString() = "ActionSetValuesGlobal"

  final override fun validate() {
    super.validate()

    if (!::data.isInitialized) throw RuntimeException("Required response field data of type $typeName is missing")
  }

  companion object {
    // Used when recreating the Action from Parcel
    @JvmField
    val CREATOR = object : Parcelable.Creator<ActionSetValuesGlobal> {
      override fun createFromParcel(`in`: Parcel) = ActionSetValuesGlobal(`in`)

      override fun newArray(size: Int) = arrayOfNulls<ActionSetValuesGlobal>(size)
    }
  }
}
