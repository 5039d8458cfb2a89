/*
 * Parcelable action with no fields of its own. It writes and reads only the BaseAction data,
 * reports a fixed action name, and validates only through the base class.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionSMSReceiverStop : BaseAction {
  private val typeName = "ActionSMSReceiverStop"

  constructor()

  // create from Parcel
  constructor(parcel: Parcel) : super(parcel) {
  }

  final override fun actionName() = typeName

  // save into Parcel
  override fun writeToParcel(out: Parcel, flags: Int) {
    super.writeToParcel(out, flags)
  }

  override fun toString() = "ActionSMSReceiverStop"

  final override fun validate() {
    super.validate()

  }

  companion object {
    // Used when recreating the Action from Parcel
    @JvmField
    val CREATOR = object : Parcelable.Creator<ActionSMSReceiverStop> {
      // Reads only the base fields, because writeToParcel adds nothing after the base data.
      override fun createFromParcel(`in`: Parcel) = ActionSMSReceiverStop(`in`)

      override fun newArray(size: Int) = arrayOfNulls<ActionSMSReceiverStop>(size)
    }
  }
}
