/*
 * Parcels a list of string items that may be null, plus a read flag that starts false. The list is
 * stored as a count, with -1 for null, followed by each string, and then the flag. The parcel
 * constructor reads these back in the same order.
 */
package model


import app.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class BackStackNavigate : ParcelableModel {
  var navigationType: String = "BackStackNavigate"

  var items: List<String>? = null

  var isRead: Boolean = false

  override fun describeContents() = 0

  constructor()

  constructor(items: List<String>?) {
    this.items = items
    this.isRead = false
  }

  constructor(parcel: Parcel) : this() {
    val itemsSize = parcel.readInt()

    // A negative count, which is written for a null list, keeps items null. For example, the list
    // [a, b] is written as 2, a, b.
    if (itemsSize >= 0) {
      this.items = mutableListOf<String>()

      for (i in 0.until(itemsSize)) {
        (this.items as MutableList<String>).add(parcel.readString() ?: "")
      }
    }

    this.isRead = ParcelHelper.readBoolean(parcel)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.items?.size ?: -1)

    this.items?.forEach {
      dest.writeString(it)
    }

    // Parcel.writeBoolean is only available from API 29
    if (Build.VERSION.SDK_INT >= 29) {
      dest.writeBoolean(this.isRead)
    } else {
      dest.writeInt(if (this.isRead) 1 else 0)
    }
  }
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BackStackNavigate> {
      override fun newArray(size: Int): Array<BackStackNavigate?> = arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel) = BackStackNavigate(parcel)
    }
  }
  override fun toString() = "BackStackNavigate"
}
