package app

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.util.TreeSet

/**
 * Parcelable that carries a whole [Bundle] as one marshalled byte array, so that many extras or a
 * large saved state travel as a single item.
 */
class FatBundle private constructor(private val data: ByteArray) : Parcelable {

    constructor(bundle: Bundle) : this(marshall(bundle))

    /** Puts the items held by this fat bundle back into [target]. */
    fun unparcelInto(target: Bundle) {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(data, 0, data.size)
            parcel.setDataPosition(0)
            val bundle = parcel.readBundle(FatBundle::class.java.classLoader)
            if (bundle != null) {
                target.putAll(bundle)
            }
        } finally {
            parcel.recycle()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(data)
    }

    companion object {

        private const val KEY_FAT_BUNDLE = "\$\$FAT_BUNDLE_STATE"

        @JvmField
        val CREATOR: Parcelable.Creator<FatBundle> = object : Parcelable.Creator<FatBundle> {
            override fun createFromParcel(source: Parcel): FatBundle = FatBundle(source.createByteArray() ?: ByteArray(0))
            override fun newArray(size: Int): Array<FatBundle?> = arrayOfNulls(size)
        }

        private fun marshall(bundle: Bundle): ByteArray {
            val parcel = Parcel.obtain()
            try {
                parcel.writeBundle(bundle)
                return parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }

        /** Moves every item of [bundle] into one fat bundle kept under a single key. */
        @JvmStatic
        fun wrapInBundle(bundle: Bundle) {
            if (bundle.isEmpty || (bundle.size() == 1 && bundle.containsKey(KEY_FAT_BUNDLE))) {
                return
            }
            val keys = TreeSet(bundle.keySet())
            val fatBundle = FatBundle(Bundle(bundle))
            for (key in keys) {
                bundle.remove(key)
            }
            bundle.putParcelable(KEY_FAT_BUNDLE, fatBundle)
        }

        /** Restores the items of [bundle] that [wrapInBundle] moved into a fat bundle. */
        @JvmStatic
        fun unwrapFatBundle(bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            bundle.classLoader = FatBundle::class.java.classLoader
            val fatBundle = bundle.getParcelable<FatBundle>(KEY_FAT_BUNDLE) ?: return
            bundle.remove(KEY_FAT_BUNDLE)
            fatBundle.unparcelInto(bundle)
        }
    }
}
