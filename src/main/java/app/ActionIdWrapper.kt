/*
 * Pairs a name with an action for parceling. It writes the name, the action's class name and the
 * action, and the parcel constructor reads them back in that order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

internal open class ActionIdWrapper() : ActionWrapper {

  /**
   * This is a mutable field, but toString returns a fixed literal, so changing it does not change
   * toString.
   */
  @JvmField
  var typeName: String = "ActionIdWrapper"

  lateinit var name: String

  lateinit var action: Action

  override fun toString(): String = "ActionIdWrapper"

  // Parcelable

  constructor(source: Parcel) : this() {
    // A null string in the parcel becomes an empty name.
    name = source.readString() ?: ""
    action = source.readTypedParcelable<Action>()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeString(name)
      writeString(action.javaClass.name)
      writeParcelable(action, 0)
    }
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<ActionIdWrapper> {

      override fun createFromParcel(source: Parcel) = ActionIdWrapper(source)

      override fun newArray(size: Int): Array<ActionIdWrapper?> = arrayOfNulls(size)
    }
  }
}
