/*
 * Carries the action list and order number of a bottom-navigation screen between Android
 * components through a Parcel. The parcel constructor reads the fields in the same order
 * writeToParcel writes them: the superclass fields, the action count, each action, then order.
 * checkRequired rejects an instance whose actions were never set.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class BottomNavigation : ParcelableScreenBase {
    private val kind = "AEScreenBottomNavigation"
    lateinit var actions: List<ParcelableExtra>
    var order = 0

    final override fun typeName(): String {
        return kind
    }

    @Suppress("MemberVisibilityCanPrivate")
    constructor() : super()

    @Suppress("MemberVisibilityCanPrivate")
    constructor(parcel: Parcel) : super(parcel) {
        // A negative count leaves actions unset, so checkRequired later throws; a count of 2 makes
        // the loop read exactly two actions.
        var count = parcel.readInt()
        if (count >= 0) {
            actions = ArrayList<ParcelableExtra>().also {
                while (count-- > 0) {
                    // Each item must be a ParcelableExtra, or the cast throws ClassCastException.
                    it.add(ParcelHelper.readParcelable(parcel) as ParcelableExtra)
                }
            }
        }
        order = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Reading actions here before it is assigned throws UninitializedPropertyAccessException,
        // so it must be set before writing.
        val allActions = actions
        parcel.writeInt(allActions.size)
        for (action in allActions) {
            // Type name first, then the parcelable itself
            val actionParcelable = action as Parcelable
            parcel.writeString(actionParcelable.javaClass.name)
            parcel.writeParcelable(actionParcelable, 0)
        }
        parcel.writeInt(order)
    }

    override fun toString(): String {
        return "AEScreenBottomNavigation"
    }

    final override fun checkRequired() {
        super.checkRequired()
        if (!::actions.isInitialized)
            throw RuntimeException(
                "Required response field actions of type AEScreenBottomNavigation is missing")
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BottomNavigation> = object : Parcelable.Creator<BottomNavigation> {
            override fun createFromParcel(parcel: Parcel): BottomNavigation {
                return BottomNavigation(parcel)
            }

            override fun newArray(size: Int): Array<BottomNavigation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
