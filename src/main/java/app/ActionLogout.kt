/*
 * An Action subtype with no fields of its own. Parceling and concretize only call Action, so the
 * parcel layout is Action's, and typeName and the CREATOR set it apart.
 */
package app

import android.os.Parcel
import android.os.Parcelable

internal open class ActionLogout : Action {

  final override val typeName = "ActionLogout"

  override fun toString(): String = typeName

  // Parcelable

  constructor()

  constructor(source: Parcel) : super(source)

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
  }

  final override fun concretize() {
    super.concretize()
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<ActionLogout> {

      // Reads through Action's parcel constructor.
      override fun createFromParcel(source: Parcel) = ActionLogout(source)

      override fun newArray(size: Int): Array<ActionLogout?> = arrayOfNulls(size)
    }
  }
}
