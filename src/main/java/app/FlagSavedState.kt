/*
 * Saved state that adds one boolean flag to what ParcelableState writes. The parcel constructor
 * reads the parent's data and then the flag, in the same order writeToParcel uses. CREATOR
 * rebuilds instances through that constructor.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class FlagSavedState : ParcelableState {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagSavedState>

        init {
            CREATOR = object : Parcelable.Creator<FlagSavedState> {
                override fun createFromParcel(source: Parcel): FlagSavedState {
                    return FlagSavedState(source)
                }

                override fun newArray(size: Int): Array<FlagSavedState?> {
                    return arrayOfNulls<FlagSavedState>(size)
                }
            }
        }
    }

    @JvmField
    var flag: Boolean = false

    constructor() {}

    constructor(parcel: Parcel) : super(parcel) {
        this.flag = ParcelHelper.readBoolean(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val value: Int = if (this.flag) 1 else 0

        // API 29 and later use Parcel.writeBoolean, and older versions write the flag as an int, 1
        // or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(value != 0)
        } else {
            parcel.writeInt(value)
        }
    }
}
