/*
 * A parcelable view component with a required header, an optional action, two optional elements
 * and a boolean flag. validate rejects any instance whose header was never set. The parcel
 * constructor and writeToParcel must keep the same field order: superclass data, header, each
 * nullable field, then flag.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ScreenModalPullUp : ViewComponent {

  private val typeName = "AEScreenModalPullUp"

  lateinit var header: ModalHeader
  var action: ModalAction? = null
  var first: ModalElement? = null
  var second: ModalElement? = null
  var flag: Boolean = false

  constructor() : super()

  override fun toString(): String = this.typeName

  final override fun typeName(): String {
    return this.typeName
  }

  final override fun validate() {
    super.validate()

    if (!this::header.isInitialized) {
      throw RuntimeException("Required response field header of type AEScreenModalPullUp is missing")
    }
  }

  constructor(parcel: Parcel) : super(parcel) {
    this.header = ParcelHelper.readParcelable(parcel) as ModalHeader
    // An int marker is read before each optional field; zero means the field is null and no object
    // follows it.
    this.action = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ModalAction else null
    this.first = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ModalElement else null
    this.second = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ModalElement else null
    this.flag = ParcelHelper.readBoolean(parcel)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeString(header.javaClass.name)
    parcel.writeParcelable(header, 0)
    ParcelHelper.writeNullable(parcel, action)
    ParcelHelper.writeNullable(parcel, first)
    ParcelHelper.writeNullable(parcel, second)

    val i = if (flag) 1 else 0
    // Parcel.writeBoolean stores an int, so both branches produce the same layout, and readBoolean
    // can read it on any SDK.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.writeBoolean(flag) else parcel.writeInt(i)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<ScreenModalPullUp> {
      override fun createFromParcel(parcel: Parcel): ScreenModalPullUp {
        return ScreenModalPullUp(parcel)
      }

      override fun newArray(size: Int): Array<ScreenModalPullUp?> {
        return arrayOfNulls(size)
      }
    }
  }
}
