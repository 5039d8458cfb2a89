/*
 * A Parcelable that adds one boolean flag to the ParcelableBase state. CREATOR rebuilds it through
 * the parcel constructor, which reads the base fields and then the flag.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class FlagParcelable : ParcelableBase {

    @JvmField
    var flag = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        flag = ParcelHelper.readBoolean(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val intValue = if (flag) 1 else 0
        // On API 29 and later the flag is written as a boolean, otherwise as the int 1 or 0. Keep
        // it after super's fields so the read order matches.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(intValue != 0)
        } else {
            parcel.writeInt(intValue)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlagParcelable>
                = object : Parcelable.Creator<FlagParcelable> {

            override fun createFromParcel(parcel: Parcel): FlagParcelable {
                return FlagParcelable(parcel)
            }

            override fun newArray(size: Int): Array<FlagParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
