/*
 * Parcels a response that bundles one main ResponseModel with an ordered list of side
 * ResponseModels, each stored as its class name followed by its own parcel data. Reading mirrors
 * writing exactly: superclass fields, main action, an int count, then that many side actions.
 * checkRequiredFields reports either lateinit field left unset, for example after the no-argument
 * constructor.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionWithSideActions : ResponseModel {
  private val actionType = "ActionWithSideActions"

    lateinit  var mainAction: ResponseModel

    lateinit  var sideActions: List<ResponseModel>

  constructor()

  constructor(parcel: Parcel) : super(parcel) {
    this.mainAction = ParcelHelper.readTypedParcelable(parcel) as ResponseModel
    val sideActionsSize = parcel.readInt()

    // A negative count leaves sideActions unset, which checkRequiredFields then reports.
    // writeToParcel only ever writes the real size, so a count of zero gives an empty list.
    if (sideActionsSize >= 0) {
      this.sideActions = mutableListOf<ResponseModel>()

      for (i in 0.until(sideActionsSize)) {
        (this.sideActions  as MutableList<ResponseModel>).add(ParcelHelper.readTypedParcelable(parcel) as ResponseModel)
      }
    }
  }

   final override fun typeName() = this.actionType

   override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)

    val writemainAction = this.mainAction

    dest.writeString(writemainAction.javaClass.name)

    dest.writeParcelable(writemainAction, 0)

    // Writing throws if sideActions was never set, because reading its size accesses the lateinit
    // property.
    val writesideActionsSize = this.sideActions.size
    dest.writeInt(writesideActionsSize)

    this.sideActions.forEach {
        dest.writeString(it.javaClass.name)

        dest.writeParcelable(it, 0)
    }
  }

  final override fun checkRequiredFields() {
    super.checkRequiredFields()

    if (!::mainAction.isInitialized) {
      throw RuntimeException("Required response field mainAction of type ActionWithSideActions is missing")
    }

    if (!::sideActions.isInitialized) {
      throw RuntimeException("Required response field sideActions of type ActionWithSideActions is missing")
    }
  }
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ActionWithSideActions> {
      override fun newArray(size: Int): Array<ActionWithSideActions?> = arrayOfNulls(size)
      override fun createFromParcel(parcel: Parcel) = ActionWithSideActions(parcel)
    }
  }
  override fun toString() = this.actionType
}
