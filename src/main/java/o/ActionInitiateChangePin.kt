/*
 * Carries three shouldAllowAlphaCharacters values through a Parcel: an optional first action, a
 * required successAction and an optional last action. The parcel constructor and writeToParcel
 * handle the superclass state first and then these fields in the same order, so the two must
 * change together. RemoteActionCompatParcelizer adds a check that successAction was set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.readTypedParcelable
import app.writeOptionalParcelable as writeOptionalTypedParcelable

open class ActionInitiateChangePin : shouldAllowAlphaCharacters {

    /**
     * A fixed name that toString also returns.
     */
    final override val MediaBrowserCompatCustomActionResultReceiver: String = "ActionInitiateChangePin"
    override fun toString(): String = MediaBrowserCompatCustomActionResultReceiver

    @JvmField
    var firstAction: shouldAllowAlphaCharacters? = null

    /**
     * This has no default, and reading it before it is assigned throws, so
     * RemoteActionCompatParcelizer tests isInitialized instead of reading it.
     */
    lateinit var successAction: shouldAllowAlphaCharacters

    @JvmField
    var lastAction: shouldAllowAlphaCharacters? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // An int of 0 means no value follows; any other int means a typed parcelable comes next.
        firstAction = if (parcel.readInt() == 0) null else parcel.readTypedParcelable()

        // This is read without a presence int, matching the name-and-value pair written for it.
        successAction = parcel.readTypedParcelable()

        lastAction = if (parcel.readInt() == 0) null else parcel.readTypedParcelable()
    }

    final override fun RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer()
        if (!::successAction.isInitialized) {
            throw RuntimeException("Required response field successAction of type ActionInitiateChangePin is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeOptionalTypedParcelable(firstAction)
        // required field: class name and value, without a presence flag
        parcel.writeString(successAction.javaClass.name)
        parcel.writeParcelable(successAction, 0)
        // This must stay last to match the read order in the parcel constructor.
        parcel.writeOptionalTypedParcelable(lastAction)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActionInitiateChangePin> = object : Parcelable.Creator<ActionInitiateChangePin> {
            override fun newArray(size: Int): Array<ActionInitiateChangePin?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = ActionInitiateChangePin(parcel)
        }


    }


}
