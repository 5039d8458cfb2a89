/*
 * Parcelable action holding a group key and a ScanData payload. writeToParcel writes the base
 * fields, then the key, then the payload's runtime class name followed by the payload itself. The
 * Parcel constructor reads them back in that same order. validate throws if either lateinit field
 * was never set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionSegmentedScan : BaseAction {
  lateinit var groupKey: String

  lateinit var scanData: ScanData

  private val typeName = "ActionSegmentedScan"

  constructor()

  // create from Parcel
  constructor(parcel: Parcel) : super(parcel) {
    // A null read becomes an empty string, so groupKey is set after unparceling and passes
    // validate.
    this.groupKey = parcel.readString() ?: ""

    this.scanData = ParcelHelper.readTypedParcelable(parcel) as ScanData
  }

  final override fun actionName() = typeName

  // save into Parcel
  override fun writeToParcel(out: Parcel, flags: Int) {
    super.writeToParcel(out, flags)
    out.writeString(this.groupKey)
    out.writeString(this.scanData.javaClass.name)
    out.writeParcelable(this.scanData as Parcelable, 0)
  }

  override fun toString() = "ActionSegmentedScan"

  final override fun validate() {
    super.validate()

    if (!::groupKey.isInitialized) throw RuntimeException("Required response field groupKey of type $typeName is missing")
    if (!::scanData.isInitialized) throw RuntimeException("Required response field scanData of type $typeName is missing")
  }

  companion object {
    // Used when recreating the Action from Parcel
    @JvmField
    val CREATOR = object : Parcelable.Creator<ActionSegmentedScan> {
      override fun createFromParcel(`in`: Parcel) = ActionSegmentedScan(`in`)

      override fun newArray(size: Int) = arrayOfNulls<ActionSegmentedScan>(size)
    }
  }
}
