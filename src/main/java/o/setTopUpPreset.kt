package o

import android.os.Parcel
import android.os.Parcelable

open class setTopUpPreset : setAllowNoPrefix {

    lateinit var write: List<Pdf417RecognizerTemplate>

    private val MediaMetadataCompat: String = "AEInputRadios"

    constructor() : super()

    /**
     * Constructor used when restoring the object from a [Parcel].
     * @param p0 The parcel to be used when constructing [setTopUpPreset] object.
     */
    constructor(p0: Parcel) : super(p0) {
        // A negative count leaves write unassigned, so the later required-field check rejects the
        // object.
        val size = p0.readInt()
        if (size >= 0) {
            // ArrayList is used so that the cast to MutableList below succeeds.
            write = ArrayList()
            for (i in 0 until size) {
                (write as MutableList<Pdf417RecognizerTemplate>).add(setHelperText.anN_(p0))
            }
        }
    }

    final override fun MediaBrowserCompatCustomActionResultReceiver(): String {
        return MediaMetadataCompat
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        // This throws if write was never assigned. The count written here is never negative.
        p0.writeInt(write.size)
        // Each item is written with its class name so it can be read back.
        for (template in write) {
            // An item that is not Parcelable throws ClassCastException here.
            val parcelable = template as Parcelable
            p0.writeString(parcelable.javaClass.name)
            p0.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String {
        return "AEInputRadios"
    }

    final override fun RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer()
        // Reached when write was never set, either after the no-argument constructor or from a
        // parcel holding a negative count.
        if (!::write.isInitialized) {
            throw RuntimeException("Required response field items of type AEInputRadios is missing")
        }
    }

    companion object RemoteActionCompatParcelizer {
        @JvmField
        val CREATOR: Parcelable.Creator<setTopUpPreset> = object : Parcelable.Creator<setTopUpPreset> {

            /**
             * Method used to instantiate Parcelable object.
             * @param parcel The parcel from which to instantiate Parcelable object.
             * @return The instantiated Parcelable object.
             */
            override fun createFromParcel(parcel: Parcel): setTopUpPreset {
                return setTopUpPreset(parcel)
            }

            override fun newArray(size: Int): Array<setTopUpPreset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
