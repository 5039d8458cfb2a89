package o

import android.os.Parcel
import android.os.Parcelable
import app.Action

/**
 * "ActionNavigateStatic": go to a screen built into the app, named by its destination
 * ("lbs", "contact_us").
 */
open class StaticNavigationAction : Action {
    var destination: String? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        destination = parcel.readString()
    }

    override fun actionType(): String = "ActionNavigateStatic"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(destination)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticNavigationAction> = object : Parcelable.Creator<StaticNavigationAction> {
            override fun createFromParcel(parcel: Parcel) = StaticNavigationAction(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StaticNavigationAction>(size)
        }
    }
}
