/*
 * Extends the floating input with a required selector action, which goes into the parcel after
 * every field that InputFloating writes.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class InputListSelector : InputFloating {
    final override val typeName = "AEInputListSelector"
    open lateinit var selectorAction: ComponentAction

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Unlike the optional icon, the action has no presence flag, and a null result here
        // throws, so every parcel must carry one.
        selectorAction = ParcelHelper.readParcelableCompat(parcel)!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val selectorAction = selectorAction
        // The action is written the same way as each tab in GroupTabs: first its class name, then
        // the parcelable itself.
        dest.writeString(selectorAction::class.java.name)
        dest.writeParcelable(selectorAction as Parcelable, 0)
    }

    override fun toString() = "AEInputListSelector"

    final override fun validate() {
        super.validate()
        if (!::selectorAction.isInitialized) {
            throw RuntimeException("Required response field selectorAction of type AEInputListSelector is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<InputListSelector>{
        override fun createFromParcel(parcel: Parcel): InputListSelector {
            return InputListSelector(parcel)
        }

        override fun newArray(size: Int): Array<InputListSelector?> {
            return arrayOfNulls(size)
        }
    }

}
