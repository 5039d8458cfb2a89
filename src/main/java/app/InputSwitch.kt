/*
 * Groups four optional Action references, three optional ActionItem references and an optional end
 * Image, and serializes them to an Android Parcel after the base class's fields. Writing goes
 * field by field through ParcelHelper.writeParcelable. Reading expects, for each field in the same
 * order, an int marker followed by the object when the marker is nonzero. Reordering one side
 * without the other shifts every later field onto the wrong type and breaks the casts. validate
 * adds nothing because every field here may be null.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.Image

open class InputSwitch : ParcelableBase {
    var primary: Action? = null

    var secondary: Action? = null

    var tertiary: Action? = null

    var quaternary: Action? = null

    var actionItem: ActionItem? = null

    var extraItem: ActionItem? = null

    var startItem: ActionItem? = null

    var endImage: Image? = null
    private val tag: String;

    /** Used by parcelable */
    public constructor(parcel: Parcel) : super(parcel) {
        tag = "AEInputSwitch"
        // A zero marker yields null and nothing more is read for that field; for example, a null
        // primary consumes only its int before secondary's marker is read.
        primary = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as Action? else null
        secondary = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as Action? else null
        tertiary = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as Action? else null
        quaternary = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as Action? else null
        actionItem = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ActionItem? else null
        extraItem = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ActionItem? else null
        startItem = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ActionItem? else null
        endImage = if(parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as Image? else null
    }

    /** Default constructor */
    public constructor() : super() {
        tag = "AEInputSwitch"
    }

    final override fun typeName(): String = tag

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Order must match the constructor's reads exactly: primary, secondary, tertiary,
        // quaternary, actionItem, extraItem, startItem, endImage.
        ParcelHelper.writeParcelable(parcel, primary as Parcelable?)
        ParcelHelper.writeParcelable(parcel, secondary as Parcelable?)
        ParcelHelper.writeParcelable(parcel, tertiary as Parcelable?)
        ParcelHelper.writeParcelable(parcel, quaternary as Parcelable?)
        ParcelHelper.writeParcelable(parcel, actionItem as Parcelable?)
        ParcelHelper.writeParcelable(parcel, extraItem as Parcelable?)
        ParcelHelper.writeParcelable(parcel, startItem as Parcelable?)
        ParcelHelper.writeParcelable(parcel, endImage as Parcelable?)
    }

    override fun toString(): String = "AEInputSwitch"

    /**
     * Checks that the required fields are present.
     */
    final override fun validate() {
        // Only the base checks run, since no field here is required.
        super.validate()
    }

    companion object {
        /**
         * Exposed as a static field because Android's Parcelable lookup needs a static CREATOR.
         */
        @JvmField val CREATOR: Parcelable.Creator<InputSwitch> =
                object : Parcelable.Creator<InputSwitch> {
                    override fun newArray(size: Int): Array<InputSwitch?> = arrayOfNulls(size)
                    override fun createFromParcel(parcel: Parcel): InputSwitch = InputSwitch(parcel)
                }
    }
}
