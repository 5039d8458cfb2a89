package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the values that the models write as their class name followed by the parcelable.
 */
object setHelperText {

    /**
     * Loads the named class first, so that its class loader can rebuild the value that follows.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> anN_(parcel: Parcel): T {
        val clazz = Class.forName(parcel.readString() ?: "")
        return parcel.readParcelable<Parcelable>(clazz.classLoader) as T
    }
}
