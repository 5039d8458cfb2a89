/*
 * Holds a broadcast type string and a trigger action as a Response subtype, restores them from an
 * Android Parcel and checks that both are set. The Parcel constructor reads the superclass fields
 * first, then broadcastType, then triggerAction, which is the same order writeToParcel writes
 * them.
 */
package response


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class AEBroadcastReceiver : Response {

    /**
     * The type of the response.
     */
    private val type = "AEBroadcastReceiver"

    lateinit var broadcastType: String

    lateinit var triggerAction: TriggerAction

    constructor(): super() {}

    constructor(source: Parcel) : super(source) {
        // A null string in the parcel becomes an empty string, so broadcastType is always
        // initialized after reading from a parcel.
        broadcastType = source.readString() ?: ""
        // Mirrors the class-name-then-parcelable pair that writeToParcel writes for triggerAction.
        triggerAction = ParcelHelper.readParcelable(source) as TriggerAction
    }

    final override fun responseType(): String = type

    final override fun validate() {
        super.validate()
        // These checks can only fail on instances built with the no-argument constructor whose
        // fields were never assigned.
        if (!::broadcastType.isInitialized) {
            throw RuntimeException("Required response field broadcastType of type AEBroadcastReceiver is missing")
        }
        if (!::triggerAction.isInitialized) {
            throw RuntimeException("Required response field triggerAction of type AEBroadcastReceiver is missing")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(broadcastType)
        val parcelable = triggerAction as Parcelable
        // The concrete class name goes before the parcelable so the reading side knows what type
        // to rebuild; the cast above throws ClassCastException if triggerAction does not implement
        // Parcelable.
        dest.writeString(parcelable.javaClass.name)
        dest.writeParcelable(parcelable, 0)
    }

    override fun toString() = "AEBroadcastReceiver"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEBroadcastReceiver> = object : Parcelable.Creator<AEBroadcastReceiver> {
            override fun createFromParcel(parcel: Parcel): AEBroadcastReceiver {
                return AEBroadcastReceiver(parcel)
            }

            override fun newArray(size: Int): Array<AEBroadcastReceiver?> {
                return arrayOfNulls(size)
            }
        }
    }
}
