package app

import android.os.Parcel
import android.os.Parcelable

/**
 * The action an intent carries to the action host (extra "action"): it runs when the host's flow ends.
 */
class ActionEnvelope(val action: BaseAction?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readParcelable<BaseAction>(BaseAction::class.java.classLoader))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(action, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionEnvelope> {
        override fun createFromParcel(parcel: Parcel): ActionEnvelope = ActionEnvelope(parcel)
        override fun newArray(size: Int): Array<ActionEnvelope?> = arrayOfNulls(size)
    }
}
