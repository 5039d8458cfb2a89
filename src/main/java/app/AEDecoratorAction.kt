/*
 * A decorator that carries one required action. concretize rejects an instance whose action was
 * never set. Parceling writes the action's class name before the action itself.
 */
package app

import android.os.Parcel
import android.os.Parcelable

internal open class AEDecoratorAction : AEDecorator {

  lateinit var action: Action

  final override val typeName: String = "AEDecoratorAction"

  override fun toString(): String = typeName

  final override fun concretize() {
    super.concretize()
    // This fails for an instance made with the no-argument constructor and never given an action.
    if (!::action.isInitialized) throw RuntimeException("Required response field action of type AEDecoratorAction is missing")
  }

  // Parcelable

  constructor()

  constructor(source: Parcel) : super(source) {
    // The read must take the class-name string and the parcelable in the same order that
    // writeToParcel writes them.
    action = source.readTypedParcelable<Action>()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.run {
      writeString(action.javaClass.name)
      // The flags value 0 is passed, not the caller's flags.
      writeParcelable(action, 0)
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<AEDecoratorAction> {

      override fun createFromParcel(source: Parcel) = AEDecoratorAction(source)

      override fun newArray(size: Int): Array<AEDecoratorAction?> = arrayOfNulls(size)
    }
  }
}
