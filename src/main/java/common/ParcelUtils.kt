package common

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads Parcelables written as their class name followed by the value, so that the reader can
 * find the class loader of a value whose type it does not know.
 */
object ParcelUtils {
    @JvmStatic
    fun readParcelable(parcel: Parcel): Parcelable? {
        val className = parcel.readString() ?: return null
        return parcel.readParcelable(Class.forName(className).classLoader)
    }

    /**
     * Writes 0 for null, else 1 followed by the class name and the value.
     */
    @JvmStatic
    fun writeNullableParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeString(value.javaClass.name)
        parcel.writeParcelable(value, 0)
    }
}
