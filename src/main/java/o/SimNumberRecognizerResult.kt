/*
 * Button style model fixed to the "RoundedButtonStyle" type. It adds an enabled flag and a count
 * to whatever the parent writes. writeToParcel writes the parent's data, then enabled (as a
 * boolean or an int, depending on the API level), then count. The parcel constructor reads the
 * same three parts in the same order, so any new field must be added at the same position on both
 * sides.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ButtonStyleModel
import app.readBooleanCompat

open class SimNumberRecognizerResult : ButtonStyleModel {
    /**
     * The style name is fixed, and styleType is final, so subclasses cannot change it.
     */
    private val activateOn: String = "RoundedButtonStyle"
    @JvmField
    var enabled: Boolean = true
    /**
     * Defaults to 20 for new instances; an unparcelled instance takes the written value instead.
     */
    @JvmField
    var count = 20

    constructor() : super()

    final override fun styleType(): String {
        return activateOn
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Example: enabled true gives 1, which becomes writeBoolean(true) on API 29 and later and
        // writeInt(1) on earlier levels.
        val value = if (enabled) 1 else 0
        // Parcel.writeBoolean exists only from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(value != 0)
        } else {
            parcel.writeInt(value)
        }
        parcel.writeInt(count)
    }

    override fun toString(): String {
        return "RoundedButtonStyle"
    }

    /**
     * Only delegates; final stops subclasses from changing refresh behaviour.
     */
    final override fun refresh() {
        super.refresh()
    }

    constructor(parcel: Parcel) : super(parcel) {
        // This read must stay paired with the API-dependent write of enabled, and it must come
        // before reading count.
        enabled = parcel.readBooleanCompat()
        count = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimNumberRecognizerResult> = object : Parcelable.Creator<SimNumberRecognizerResult> {
            override fun createFromParcel(parcel: Parcel): SimNumberRecognizerResult {
                return SimNumberRecognizerResult(parcel)
            }

            override fun newArray(size: Int): Array<SimNumberRecognizerResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
